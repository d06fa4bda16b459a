// Stand-in for Braze's (com.appboy) IAction: the action a content card click would run.
package com.appboy.ui.actions;

public interface IAction {
}
