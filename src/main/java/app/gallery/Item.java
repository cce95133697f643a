/*
 * Gson model for one entry in ServerData's list. Each JSON key maps onto a public field of the
 * same name, and each field has a plain getter.
 */
package app.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("file")
    public MediaFile file;

    /**
     * Boxed, so it is null when the key is missing from the JSON instead of defaulting to 0.
     */
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("rating")
    public Double rating;

    /**
     * ImageFragment reads this for the image it shows.
     */
    @Expose
    @SerializedName("thumbnail")
    public Thumbnail thumbnail;

    @Expose
    @SerializedName("title")
    public String title;

    public String getDescription() {
        return description;
    }

    public MediaFile getFile() {
        return file;
    }

    public Integer getId() {
        return id;
    }

    public Double getRating() {
        return rating;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
