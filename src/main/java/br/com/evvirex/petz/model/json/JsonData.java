/*
 * Mutable holder for three values: a pullAction flag, an inbox count and an InboxAction. The
 * no-arg constructor leaves them false, 0 and null, and the three-argument constructor sets all of
 * them at once.
 */
package br.com.evvirex.petz.model.json;

import br.com.evvirex.petz.model.InboxAction;

public class JsonData {

    boolean pullAction;
    /**
     * Primitive int, so an unset count reads as 0 and never as null.
     */
    int inbox;
    InboxAction inboxAction;

    public JsonData() {
    }

    public JsonData(boolean pullAction, int inbox, InboxAction inboxAction) {
        this.pullAction = pullAction;
        this.inbox = inbox;
        this.inboxAction = inboxAction;
    }

    public boolean isPullAction() {
        return pullAction;
    }

    public void setPullAction(boolean pullAction) {
        this.pullAction = pullAction;
    }

    public int getInbox() {
        return inbox;
    }

    public void setInbox(int inbox) {
        this.inbox = inbox;
    }

    public InboxAction getInboxAction() {
        return inboxAction;
    }

    public void setInboxAction(InboxAction inboxAction) {
        this.inboxAction = inboxAction;
    }
}
