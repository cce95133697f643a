/*
 * Gson model for the nested file object, holding only its url string.
 */
package app.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaFile {
    @Expose
    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }
}
