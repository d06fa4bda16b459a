/*
 * Carries only the user id for a sign-out analytics event.
 */
package br.com.evvirex.petz.analytics;

public class SegmentSignedOut {

    String user_id = "";

    public SegmentSignedOut(String user_id) {
        this.user_id = user_id;
    }

}
