package com.telsalin.amit.lovesms.model;

/**
 * One category row (title, db column, message count, description), or one message in titlName.
 */
public class SmsEntity {
    private String titlName, dbcat, description;
    private int number;

    public String getTitlName() {
        return titlName;
    }

    public void setTitlName(String titlName) {
        this.titlName = titlName;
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
