/*
 * Declares an empty public class in the app package, with no members.
 */
package br.com.evvirex.petz;

public class DataBindingTriggerClass {
}
