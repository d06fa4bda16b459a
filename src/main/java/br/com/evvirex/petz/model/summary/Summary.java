/*
 * Holds six int values for one client, named status, client id, current month, last month, days
 * off and all time, each behind a plain getter and setter with no checks.
 */
package br.com.evvirex.petz.model.summary;

public class Summary {
    /**
     * Ints default to 0, so a value never set reads as 0 and cannot be told apart from a real
     * zero.
     */
    int status;
    int clientId;
    int currentMonth;
    int lastMonth;
    int daysOff;
    int allTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public int getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(int lastMonth) {
        this.lastMonth = lastMonth;
    }

    public int getDaysOff() {
        return daysOff;
    }

    public void setDaysOff(int daysOff) {
        this.daysOff = daysOff;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }
}
