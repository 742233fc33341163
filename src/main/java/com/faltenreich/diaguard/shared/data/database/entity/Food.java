/*
 * Holds a food's name, brand and descriptive text plus nutrient amounts, each in its own column.
 * Nutrients use boxed Float so that an unknown amount stays null instead of reading as 0.
 * FoodEaten depends on this: it treats a null carbohydrate value as zero when scaling to the
 * amount eaten.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Nutrients are per 100 g; null where unknown.
 */
@DatabaseTable(tableName = "food")
public class Food extends BaseEntity {

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "brand")
    private String brand;

    @DatabaseField(columnName = "ingredients")
    private String ingredients;

    /**
     * Kept as a single text column.
     */
    @DatabaseField(columnName = "labels")
    private String labels;

    @DatabaseField(columnName = "languageCode")
    private String languageCode;

    /**
     * This is the value FoodEaten scales: 60 per 100 g and 50 g eaten give 30.
     */
    @DatabaseField(columnName = "carbohydrates")
    private Float carbohydrates;

    @DatabaseField(columnName = "energy")
    private Float energy;

    @DatabaseField(columnName = "fat")
    private Float fat;

    @DatabaseField(columnName = "fatSaturated")
    private Float fatSaturated;

    @DatabaseField(columnName = "fiber")
    private Float fiber;

    @DatabaseField(columnName = "proteins")
    private Float proteins;

    @DatabaseField(columnName = "salt")
    private Float salt;

    /**
     * Salt and sodium are separate columns; neither is computed from the other here.
     */
    @DatabaseField(columnName = "sodium")
    private Float sodium;

    @DatabaseField(columnName = "sugar")
    private Float sugar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * May return null; callers must check before unboxing, as FoodEaten.getCarbohydrates does, or
     * a NullPointerException follows.
     */
    public Float getCarbohydrates() {
        return carbohydrates;
    }

    /**
     * Passing null marks the amount as unknown rather than zero.
     */
    public void setCarbohydrates(Float carbohydrates) {
        this.carbohydrates = carbohydrates;
    }

    /**
     * Like every nutrient getter here, returns null when the amount is unknown.
     */
    public Float getEnergy() {
        return energy;
    }

    public void setEnergy(Float energy) {
        this.energy = energy;
    }

    public Float getFat() {
        return fat;
    }

    public void setFat(Float fat) {
        this.fat = fat;
    }

    public Float getFatSaturated() {
        return fatSaturated;
    }

    public void setFatSaturated(Float fatSaturated) {
        this.fatSaturated = fatSaturated;
    }

    public Float getFiber() {
        return fiber;
    }

    public void setFiber(Float fiber) {
        this.fiber = fiber;
    }

    public Float getProteins() {
        return proteins;
    }

    public void setProteins(Float proteins) {
        this.proteins = proteins;
    }

    public Float getSalt() {
        return salt;
    }

    public void setSalt(Float salt) {
        this.salt = salt;
    }

    public Float getSodium() {
        return sodium;
    }

    public void setSodium(Float sodium) {
        this.sodium = sodium;
    }

    public Float getSugar() {
        return sugar;
    }

    public void setSugar(Float sugar) {
        this.sugar = sugar;
    }
}
