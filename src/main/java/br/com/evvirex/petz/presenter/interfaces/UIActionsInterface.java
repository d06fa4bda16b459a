/*
 * Contract a screen implements to start, pause and reset a timed session, follow a move between
 * two locations, and show total distance and time text.
 */
package br.com.evvirex.petz.presenter.interfaces;

import android.location.Location;

public interface UIActionsInterface {
    public void start();
    public void pause();
    public void reset();
    public void updateLocation(Location oldLoc, Location newLoc);
    public void showTotalDistance(String distance);
    public void showTotalTime(String time);
    public void showHideStopBtn(int visibility);
}
