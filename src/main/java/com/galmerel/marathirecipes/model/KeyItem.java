/*
 * Holds one recipe's four text fields; each stays null until its setter runs, and nothing here
 * checks or converts a value.
 */
package com.galmerel.marathirecipes.model;

/**
 * One recipe read from the database.
 */
public class KeyItem {
    private String name;
    private String ingredients;
    private String procedure;
    /**
     * Kept as text, though the tests insert type_id into Main_recepi as the integer 2.
     */
    private String typeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
