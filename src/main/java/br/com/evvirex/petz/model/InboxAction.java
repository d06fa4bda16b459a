package br.com.evvirex.petz.model;

/**
 * Inbox action of a push payload (JsonData.inboxAction); the app reads none of its fields.
 */
public class InboxAction {
}
