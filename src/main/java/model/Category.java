package model;

import java.util.ArrayList;
import java.util.List;

/** A category or a subcategory: its name, its help page, its subcategories and its posts. */
public final class Category {
    public final String name;
    public final int id;
    public String url;
    public final List<Category> subcategories = new ArrayList<>();
    public final List<Post> posts = new ArrayList<>();

    public Category(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
