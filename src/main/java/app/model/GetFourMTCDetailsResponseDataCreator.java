/*
 * Reads a campaign details reply from a parcel: a status code, seven strings, a counted list of
 * added messages, then an optional badge list. The items in each list are built by their element's
 * creator through StringUtils.addFromParcel, and every read must follow the write order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class GetFourMTCDetailsResponseDataCreator implements Parcelable.Creator<GetFourMTCDetailsResponseData> {
    @Override
    public final GetFourMTCDetailsResponseData createFromParcel(Parcel parcel) {
        int statusCode = parcel.readInt();
        String message = parcel.readString();
        String campaignName = parcel.readString();
        String videoDelimiter = parcel.readString();
        String avatarURL = parcel.readString();
        String testimonyURL = parcel.readString();
        String studyGuideURL = parcel.readString();
        String quizURL = parcel.readString();
        int addedMessagesSize = parcel.readInt();
        // Added messages carry no null flag, so they always come back as a list, empty when the
        // count is 0.
        ArrayList addedMessages = new ArrayList(addedMessagesSize);
        int index = 0;
        while (index != addedMessagesSize) {
            index = StringUtils.addFromParcel(FourMTCAddMessageRequestData.CREATOR, parcel, addedMessages, index, 1);
        }
        // A 0 flag means the badges were null.
        ArrayList badges = null;
        if (parcel.readInt() != 0) {
            int badgesSize = parcel.readInt();
            badges = new ArrayList(badgesSize);
            int badgeIndex = 0;
            // As above, the loop relies on the returned index reaching the count exactly.
            while (badgeIndex != badgesSize) {
                badgeIndex = StringUtils.addFromParcel(FourMtcBadge.CREATOR, parcel, badges, badgeIndex, 1);
            }
        }
        // badges stays null when its flag was 0, so callers must handle a null list.
        return new GetFourMTCDetailsResponseData(statusCode, message, campaignName, videoDelimiter, avatarURL, testimonyURL, studyGuideURL, quizURL, addedMessages, badges);
    }

    @Override
    public final GetFourMTCDetailsResponseData[] newArray(int size) {
        return new GetFourMTCDetailsResponseData[size];
    }
}
