/*
 * Shows a scrollable list of photo effect categories, each row with a label and a drawable, under
 * a banner ad. Tapping a row opens that category's page on the PhotoFunia site in whatever app
 * handles web links. The rows come from three parallel arrays: the adapter gets the labels and
 * images, and the click handler takes the URL segment from the search array at the tapped
 * position. The back image closes the screen.
 */
package com.LorlaRel.PhotoFuniaBeauty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DynamicList extends Activity {
    /**
     * Row labels. Index i here, in search and in imageId all describe the same row, so the three
     * arrays must keep the same length (21) and the same order.
     */
    String[] web = {
            "All effects",
            "Christmas",
            "Valentine's Day",
            "Halloween",
            "Filters",
            "Cards",
            "Posters",
            "Galleries",
            "Photography",
            "Faces",
            "Billboards",
            "Celebrities",
            "Frames",
            "Drawings",
            "Vintage",
            "Misc",
            "Magazines",
            "Professions",
            "Movies",
            "TV",
            "Books",
    } ;

    /**
     * Path segments appended to the categories URL. Only the click handler reads them, so a row
     * without an entry here would throw ArrayIndexOutOfBoundsException when tapped.
     */
    String search[] = {
            "all_effects",
            "christmas",
            "valentines_day",
            "halloween",
            "filters",
            "cards",
            "posters",
            "galleries",
            "photography",
            "faces",
            "billboards",
            "celebrities",
            "frames",
            "drawings",
            "vintage",
            "misc",
            "magazines",
            "professions",
            "movies",
            "tv",
            "books",
    } ;

    /**
     * Drawable resource ids, one per row, in the same order as web.
     */
    Integer[] imageId = {
            R.drawable.alleffects,
            R.drawable.chrismas,
            R.drawable.valentineday,
            R.drawable.hollowin,
            R.drawable.filter,
            R.drawable.cards,
            R.drawable.poster,
            R.drawable.galleries,
            R.drawable.photography,
            R.drawable.faces,
            R.drawable.billboard,
            R.drawable.celebrities,
            R.drawable.frame,
            R.drawable.drawing,
            R.drawable.vintage,
            R.drawable.misc,
            R.drawable.magazine,
            R.drawable.profession,
            R.drawable.movie,
            R.drawable.tv,
            R.drawable.book,
    };

    Intent intent;
    ListView list;
    static String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dynamic_list);

        AdView adView = (AdView) findViewById(R.id.adView);
        // Registering the emulator as a test device means ads requested from an emulator are
        // served as test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE")
                .build();
        adView.loadAd(adRequest);

        ImageView back = (ImageView)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CustomList adapter = new CustomList(DynamicList.this, web, imageId);
        list=(ListView)findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // The position comes straight from the tapped row and indexes search directly. For
                // example, the fourth row (position 3) appends "halloween".
                String url = "https://photofunia.com/categories/"+search[position];
                // ACTION_VIEW with an https Uri hands the page to an installed app that handles
                // web links; if none exists, startActivity throws ActivityNotFoundException.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        });
    }
}
