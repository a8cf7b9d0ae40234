/*
 * Reacts to taps on banner slider items by reading the tapped banner's campaign type and acting on
 * it. A "wordfest" type opens CatchupActivity through the adapter's context, carrying the campaign
 * ID and a fixed campaign type as extras. "grow" and "8_days_of_meditation" only write a log line,
 * and any other type does nothing. The campaign ID is read once from the section's word-at-work
 * payload when the listener is built.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Intent;
import android.util.Log;

import app.model.HomePlayListSection;
import app.model.WordAtWorkBanner;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import java.util.ArrayList;

import org.torvavia.ui.activities.CatchupActivity;

public final class CampaignBannerClickListener implements ItemClickListener {
    final ArrayList<WordAtWorkBanner> resolvedBanners;
    final HomePlaylistAdapter2 adapter;
    private final String wordAtWorkCampaignID;

    public CampaignBannerClickListener(HomePlayListSection homePlayListSection, ArrayList resolvedBanners, HomePlaylistAdapter2 homePlaylistAdapter2) {
        this.resolvedBanners = resolvedBanners;
        this.adapter = homePlaylistAdapter2;
        // The whole chain is read eagerly in the constructor, so a null anywhere in it throws here
        // rather than at click time.
        this.wordAtWorkCampaignID = homePlayListSection.getWordatwork().getPayload().getItem().getUID();
    }

    public final String getWordAtWorkCampaignID() {
        return this.wordAtWorkCampaignID;
    }

    @Override
    public void onItemSelected(int position) {
        // The position indexes resolvedBanners directly, so the slider's positions are taken to
        // line up with that list.
        String campaignType = this.resolvedBanners.get(position).getCampaignType();
        // The hash code only narrows the choice; each branch still confirms the type with equals,
        // so a different string that shares a hash takes no action.
        int hashCode = campaignType.hashCode();
        if (hashCode != 3181587) {
            if (hashCode != 28907882) {
                if (hashCode == 1953055301 && campaignType.equals("8_days_of_meditation")) {
                    Log.i("Campaign Type", "8_days_of_meditation 3");
                }
            } else if (campaignType.equals("wordfest")) {
                Log.i("Campaign Type", "8_days_of_meditation 2");
                Intent intent = new Intent(this.adapter.context, CatchupActivity.class);
                intent.putExtra("word_at_work_campaign_id", this.wordAtWorkCampaignID);
                intent.putExtra("word_at_work_campaign_type", "8_days_of_meditation");
                this.adapter.context.startActivity(intent);
            }
        } else if (campaignType.equals("grow")) {
            Log.i("Campaign Type", "8_days_of_meditation 1");
        }
    }

    /**
     * Double taps are ignored.
     */
    @Override
    public void doubleClick(int position) {
    }
}
