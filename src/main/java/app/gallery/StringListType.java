/*
 * Type token that captures ArrayList<String> so Gson can deserialize a JSON string array.
 */
package app.gallery;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListType extends TypeToken<ArrayList<String>> {
}
