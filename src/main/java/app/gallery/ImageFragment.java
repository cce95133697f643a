/*
 * Single-page fragment that inflates the thumbnail layout and uses Picasso to load the thumbnail
 * URL of whichever mod Sword_modApp reports as selected.
 */
package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.dralevo.sword_mod.R;
import com.dralevo.sword_mod.Sword_modApp;

public class ImageFragment extends Fragment {

    @Override
    public View onCreateView
    (
        LayoutInflater inflater, 
        ViewGroup parent,
        Bundle state
    ) {

        View root = inflater
            .inflate(R.layout.sword_modpaggers, parent, false);
        
        ImageView imageThumb = root.findViewById(R.id.iv);

        // The item is looked up each time the view is created, so a recreated view shows the
        // current selection.
        Item item = Sword_modApp
            .getMod(getContext(), Sword_modApp.getSelection(getContext()));
        
        String url = item
            .getThumbnail()
            .getUrl();
        
        // The callback is null, so neither success nor failure of the load is observed.
        Picasso.get().load(url).into(imageThumb, null);

        return root;
    }
}
