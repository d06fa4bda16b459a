/*
 * Describes one step of an order's status track: its name, whether and when it was performed,
 * whether it is the current one, a short label and colour, and whether it is in transfer along
 * with that transfer's status. The class only stores values and prints them; nothing here enforces
 * that a current step is performed or that only one step in a list is current.
 */
package br.com.evvirex.petz.model.order.pojo;

public class OrderStatus {
    private String  name;
    private boolean performed;
    /**
     * A plain String; no date parsing happens in this class.
     */
    private String  performedDate;
    private boolean current;
    private String  abbreviation;
    private String color;
    private String transferringStatus;
    /**
     * The explicit false matches the default. The full constructor overwrites it, and the no-arg
     * constructor keeps it.
     */
    private boolean transferring = false;

    public OrderStatus() {
    }

    /**
     * The argument order puts transferring before transferringStatus, the reverse of the field
     * order. Strings and booleans alternate, so a wrong order usually fails to compile, but two
     * adjacent Strings such as abbreviation and color can still be swapped unnoticed.
     */
    public OrderStatus(String name, boolean performed, String performedDate, boolean current, String abbreviation, String color, boolean transferring, String transferringStatus) {
        this.name              = name;
        this.performed         = performed;
        this.performedDate     = performedDate;
        this.current           = current;
        this.abbreviation      = abbreviation;
        this.color             = color;
        this.transferring      = transferring;
        this.transferringStatus = transferringStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPerformed() {
        return performed;
    }

    public void setPerformed(boolean performed) {
        this.performed = performed;
    }

    public String getPerformedDate() {
        return performedDate;
    }

    public void setPerformedDate(String performedDate) {
        this.performedDate = performedDate;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTransferringStatus() {
        return transferringStatus;
    }

    public void setTransferringStatus(String transferringStatus) {
        this.transferringStatus = transferringStatus;
    }

    public boolean isTransferring() {
        return transferring;
    }

    public void setTransferring(boolean transferring) {
        this.transferring = transferring;
    }

    @Override
    public String toString() {
        // transferring is wrapped in quotes like the String fields, so it prints as
        // transferring='true'. Null Strings print as 'null', so new OrderStatus("Shipped", true,
        // null, ...) shows name='Shipped', performed=true, performedDate='null'.
        return "OrderStatus{" +
                "name='" + name + '\'' +
                ", performed=" + performed +
                ", performedDate='" + performedDate + '\'' +
                ", current=" + current +
                ", abbreviation='" + abbreviation + '\'' +
                ", color='" + color + '\'' +
                ", transferring='" + transferring + '\'' +
                ", transferringStatus='" + transferringStatus + '\'' +
                '}';
    }
}
