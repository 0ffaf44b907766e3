package app.model;

/** A food product: its EAN, name, brand and calories (null when unknown). */
public final class Product {
    public final String ean;
    public final String title;
    public final String subtitle;
    /**
     * Boxed so it can be null; unboxing a null value throws NullPointerException.
     */
    public final Integer calories;

    public Product(String ean, String title, String subtitle, Integer calories) {
        this.ean = ean;
        this.title = title;
        this.subtitle = subtitle;
        this.calories = calories;
    }

    @Override
    public String toString() {
        return "Product(ean=" + ean + ", title=" + title + ", subtitle=" + subtitle + ", calories=" + calories + ")";
    }
}
