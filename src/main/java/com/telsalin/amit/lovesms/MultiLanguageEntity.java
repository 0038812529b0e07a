package com.telsalin.amit.lovesms;

/**
 * One program row read by DatabaseHandler: its text, name, id and favourite flag.
 */
public class MultiLanguageEntity {
    private String program, program_name, id, favorite;

    public void setProgram(String program) {
        this.program = program;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }
}
