/*
 * Loads the full series list for the dashboard. On a validated response with a body, the series
 * are stored in the activity's companion, which is shared across instances. Their titles are then
 * copied into a list on the activity, and the autocomplete is set up from that list. Failures are
 * only logged, and nothing is shown to the user.
 */
package org.torvavia.ui.activities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.model.AllSeriesResponseData;
import app.model.Series;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class DashboardSeriesCallback implements Callback<AllSeriesResponseData> {

    final DashboardActivity activity;

    public DashboardSeriesCallback(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<AllSeriesResponseData> call, Throwable t) {
        StringUtils.logFailure(call, "call", t, "t", "Response Result: ");
    }

    @Override // app.net.ApiCallback
    public void onResponse(Call<AllSeriesResponseData> call, Response<AllSeriesResponseData> response) {
        AllSeriesResponseData allSeriesResponseData;
        // Both checks must pass: validateCallAndResponse must succeed and the body must be
        // non-null. Otherwise nothing changes and the autocomplete is not rebuilt.
        if (StringUtils.validateCallAndResponse(call, "call", response, "response") && (allSeriesResponseData = response.body()) != null) {
            DashboardActivity.Companion companion = DashboardActivity.Companion;
            companion.setAllRetrievedSeries(allSeriesResponseData.getSeries());
            DashboardActivity dashboardActivity = this.activity;
            Iterable<Series> allRetrievedSeries = companion.getAllRetrievedSeries();
            Intrinsics.checkNotNull(allRetrievedSeries);
            Iterable<Series> iterable = allRetrievedSeries;
            // The list is sized from the collection size, or 10 when the iterable is not a
            // Collection. Titles keep the series order, so three series give three titles.
            Collection<? super String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<Series> it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getTitle());
            }
            dashboardActivity.setAllRetrievedTitles((ArrayList) arrayList);
            this.activity.setupAutoComplete();
        }
    }
}
