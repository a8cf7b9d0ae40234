/*
 * Acts as one click handler shared by seven list adapters. The kind code picks the adapter class,
 * and the stored model is cast to that adapter's model type before its click method runs. Adapter,
 * model and kind are fixed at construction, so each instance serves a single bound item.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryTag;
import app.model.SearchTerm;
import app.model.Series;
import app.model.SponsorPrisonersPayment;
import app.model.VideoSubtitlesData;
import app.model.WordAtWorkResponseVideoData;
import app.model.WordFestVideo;

public final class AdapterClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;

    public final Object model;

    // Selects which adapter handles the click and how the model is cast
    public final int kind;

    /**
     * kind must agree with the adapter and model passed in, because the casts in onClick only
     * check the types when a click happens; a mismatched pair throws ClassCastException then, not
     * here.
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, Object model, int kind) {

      this.kind = kind;
      this.adapter = adapter;
      this.model = model;
    }

    @Override
    public final void onClick(View it)  {
        switch(this.kind) {
        case 0: {
          SearchTermAdapter.onSearchTermClick((SearchTermAdapter)adapter, ((SearchTerm)model));
        }
            break;
        case 1: {
          ((ProductListAdapter2)adapter).removeFromWatchlist((Series)model);
        }
            break;
        case 2: {
          SponsorshipAdapter.onItemClicked((SponsorshipAdapter)adapter, ((SponsorPrisonersPayment)model));
        }
            break;
        case 3: {
          TagListAdapter.onTagClick((TagListAdapter)adapter, ((CategoryTag)model));
        }
            break;
        case 4: {
          ((SubtitleAdapter)adapter).selectSubtitle((VideoSubtitlesData)model);
        }
            break;
        case 5: {

            ((CatchupVideoAdapter)adapter).handleItemClick((WordAtWorkResponseVideoData)model);
        }
            break;
        // Every kind outside 0 to 5 is treated as a Wordfest video click, so the adapter must be a
        // WordfestVideoAdapter and the model a WordFestVideo.
        default: {

            ((WordfestVideoAdapter)adapter).dispatchVideoClick((WordFestVideo)model);

        }
      }
    }
}
