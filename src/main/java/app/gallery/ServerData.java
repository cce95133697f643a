/*
 * Root Gson model for the stored SERVER_DATA JSON, whose data array becomes the item list.
 */
package app.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerData {

    @Expose
    @SerializedName("data")
    public List<Item> items = null;

    public List<Item> getItems() {
        return items;
    }

}
