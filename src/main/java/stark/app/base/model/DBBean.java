/*
 * Holds one sound level reading as display strings: the current value, lowest, highest and
 * average, a start-test label, and a separate circle value that is set from an int.
 */
package stark.app.base.model;

public class DBBean {
    public String dbValue,lowest,highest,average,startTest;

    public DBBean(String dbValue, String lowest, String highest, String average, String startTest) {
        this.dbValue = dbValue;
        this.lowest = lowest;
        this.highest = highest;
        this.average = average;
        this.startTest = startTest;
    }

    /**
     * Concatenating a null field gives the text "null". The constructor leaves this field unset,
     * so before any setDbCircleValue call this returns "null".
     */
    public String getDbCircleValue() {
        return "" + dbCircleValue;
    }

    /**
     * Stores the int as its decimal text, for example 72 becomes "72".
     */
    public void setDbCircleValue(int dbCircleValue) {
        this.dbCircleValue = "" + dbCircleValue;
    }

    public String dbCircleValue;

    public String getDbValue() {
        return dbValue;
    }

    public void setDbValue(String dbValue) {
        this.dbValue = dbValue;
    }

    public String getLowest() {
        return lowest;
    }

    public void setLowest(String lowest) {
        this.lowest = lowest;
    }

    public String getHighest() {
        return highest;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getStartTest() {
        return startTest;
    }

    public void setStartTest(String startTest) {
        this.startTest = startTest;
    }
}
