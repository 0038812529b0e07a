/*
 * Plain data holder with getters and setters and no logic of its own. JavaProgram reads a list of
 * these and shows only each message's titleName.
 */
package com.telsalin.amit.lovesms.model;

/**
 * One category row (title, db column, message count, description), or one message in titleName.
 */
public class SmsEntity {
    private String titleName, dbcat, description;
    /**
     * Reads as 0 until setNumber is called.
     */
    private int number;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDbcat() {
        return dbcat;
    }

    public void setDbcat(String dbcat) {
        this.dbcat = dbcat;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
