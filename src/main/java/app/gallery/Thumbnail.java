/*
 * Gson model for the nested thumbnail object, whose url ImageFragment loads.
 */
package app.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thumbnail {

    @Expose
    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }
}
