/*
 * An immutable pair of title and link; the link is the key of a download.
 */
package model;

public final class Post {
    public final String title;
    public final String url;

    public Post(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
