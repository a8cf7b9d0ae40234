/*
 * Turns a list of home-screen sections into rows. Each row has a header and one inner view, chosen
 * by the section's id: a horizontal RecyclerView for recommended, kids and message lists, or an
 * image slider for banners and word-at-work campaigns. onBindViewHolder first checks whether the
 * section has a non-empty payload, then sets the header text, then switches on the section id to
 * build a child adapter or slide list and hides whichever inner view is unused. Rows that have
 * nothing to show are collapsed by hiding every view the holder exposes, which matters because
 * RecyclerView reuses holders across positions. toBanner converts a product to a Banner and throws
 * when a required field is null, so its caller catches and skips that item.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;

import app.model.Banner;
import app.model.HomePlayListSection;
import app.model.PCDL4KidsHomePageVideo;
import app.model.WordAtWorkBanner;
import app.model.WordAtWorkData;
import app.model.WordAtWorkPayloadData;
import app.model.WordAtWorkPayloadItemData;
import app.res.LayoutResources;
import app.model.HomePageProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import util.StringUtils;
import org.norlavan.torvavia.utils.PcdlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Keeps no per-row state: every bind reads the section at that position and builds a new child
 * adapter or slide list, so nothing built for an earlier position of a reused holder is kept.
 */
public final class HomePlaylistAdapter2 extends RecyclerView.Adapter<ProgramsSectionViewHolder> {
    public static final int $stable = 8;
    /**
     * Used for header translation and passed to every child adapter built here; the inner layout
     * manager uses the item view's own context instead.
     */
    final Context context;
    /**
     * The caller's list, kept by reference and not copied. getItemCount and onBindViewHolder read
     * it at call time, and the rec case scans all of it for a category section.
     */
    private final ArrayList<HomePlayListSection> list;
    /**
     * Two-argument callback given to every MessagesAdapter built here, in both the rec case and
     * the default case.
     */
    private final Function2<HomePageProduct, String, Unit> checkPIPBeforePlayerActivity;
    /**
     * Not passed to any child adapter directly. It is reachable through
     * getCheckPIPBeforePlayerActivity4Kids by objects that hold this adapter; the PipCheckLambda
     * built in the kids case is given this adapter.
     */
    private final Function1<PCDL4KidsHomePageVideo, Unit> checkPIPBeforePlayerActivity4Kids;

    /**
     * Stores its arguments as given, with no checks. A null list would throw on the first
     * getItemCount call.
     */
    public HomePlaylistAdapter2(Context context, ArrayList<HomePlayListSection> list, Function2<HomePageProduct, String, Unit> checkPIPBeforePlayerActivity, Function1<PCDL4KidsHomePageVideo, Unit> checkPIPBeforePlayerActivity4Kids) {
        this.context = context;
        this.list = list;
        this.checkPIPBeforePlayerActivity = checkPIPBeforePlayerActivity;
        this.checkPIPBeforePlayerActivity4Kids = checkPIPBeforePlayerActivity4Kids;
    }

    /**
     * Public, so objects built with this adapter, such as the holder and the slider click
     * listeners, can reach the same callback that the message lists get.
     */
    public final Function2<HomePageProduct, String, Unit> getCheckPIPBeforePlayerActivity() {
        return this.checkPIPBeforePlayerActivity;
    }

    /**
     * Exposes the kids callback, which this class does not call itself.
     */
    public final Function1<PCDL4KidsHomePageVideo, Unit> getCheckPIPBeforePlayerActivity4Kids() {
        return this.checkPIPBeforePlayerActivity4Kids;
    }

    /**
     * One row per section, including category sections and sections that bind to a fully hidden
     * row, so the count can exceed the number of visible rows. For example, 6 sections of which
     * one is a category section give 6 rows, one of them collapsed.
     */
    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Inflates item_home_playlist without attaching it to the parent, since RecyclerView adds the
     * view itself, and hands this adapter to the holder.
     */
    @Override
    public ProgramsSectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = StringUtils.inflaterFrom(viewGroup, "parent");
        View view = layoutInflater.inflate(LayoutResources.item_home_playlist, viewGroup, false);
        return new ProgramsSectionViewHolder(this, view);
    }

    /**
     * Decides what a row shows in three stages: whether the section has a non-empty payload, then
     * the header text, then a switch on the section id. Paths that cannot show anything hide all
     * six holder views. A category section is hidden whether or not it has a payload, and its
     * items appear only inside a rec row.
     */
    @Override
    public void onBindViewHolder(ProgramsSectionViewHolder programsSectionViewHolder, int position) {
        // Stays null unless a word-at-work item is present. It is shared by the payload and
        // no-payload branches, and both treat a null value like an empty banner list.
        ArrayList<WordAtWorkBanner> sectionWordAtWorkCampaignBanner = null;
        WordAtWorkPayloadData wordAtWorkPayload;
        HomePlayListSection section = this.list.get(position);
        HomePlayListSection sectionData = section;
        // A null payload and an empty one both count as no payload. That sends the section to the
        // else branch, where only a wordatwork section can stay visible.
        final boolean hasPayload = sectionData.getPayload() != null && !sectionData.getPayload().isEmpty();
        if (hasPayload) {
            // Category sections are collapsed, and the method returns before any header or adapter
            // work. The rec case reads their payload from the list instead.
            if (Objects.equals(sectionData.getSectionID(), "category")) {
                View clListSec2 = programsSectionViewHolder.getClHomePlayListSection();
                if (clListSec2 != null) {
                    clListSec2.setVisibility(View.GONE);
                }
                View llHeader2 = programsSectionViewHolder.getLlHeader();
                if (llHeader2 != null) {
                    llHeader2.setVisibility(View.GONE);
                }
                TextView tvSectionHeader = programsSectionViewHolder.getTvSectionHeader();
                if (tvSectionHeader != null) {
                    tvSectionHeader.setVisibility(View.GONE);
                }
                TextView tvSectionSubHeader = programsSectionViewHolder.getTvSectionSubHeader();
                if (tvSectionSubHeader != null) {
                    tvSectionSubHeader.setVisibility(View.GONE);
                }
                RecyclerView rvSectionData3 = programsSectionViewHolder.getRvSectionData();
                if (rvSectionData3 != null) {
                    rvSectionData3.setVisibility(View.GONE);
                }
                ImageSlider imageSliderPrograms2 = programsSectionViewHolder.getImageSliderPrograms();
                if (imageSliderPrograms2 != null) {
                    imageSliderPrograms2.setVisibility(View.GONE);
                }
                return;
            }
            // These three views are made visible again because an earlier bind of this holder may
            // have collapsed them.
            View clListSec = programsSectionViewHolder.getClHomePlayListSection();
            if (clListSec != null) {
                clListSec.setVisibility(View.VISIBLE);
            }
            View llHeader = programsSectionViewHolder.getLlHeader();
            if (llHeader != null) {
                llHeader.setVisibility(View.VISIBLE);
            }
            View tvHeader = programsSectionViewHolder.getTvSectionHeader();
            if (tvHeader != null) {
                tvHeader.setVisibility(View.VISIBLE);
            }
            // Only an exact empty string takes the header-only path. A null subheader is not equal
            // to "", so it goes to the combined header below.
            if (Objects.equals(sectionData.getSubHeader(), "")) {
                TextView tvHeader1 = programsSectionViewHolder.getTvSectionHeader();
                if (tvHeader1 != null) {
                    // In this branch the header passes through replaceSectionHeaderWithTranslation
                    // with the adapter's context before it is shown.
                    PcdlUtils pcdlUtils = PcdlUtils.INSTANCE;
                    Context headerContext = this.context;
                    tvHeader1.setText(pcdlUtils.replaceSectionHeaderWithTranslation(headerContext, sectionData.getHeader()));
                }
                TextView tvSubHeader = programsSectionViewHolder.getTvSectionSubHeader();
                if (tvSubHeader != null) {
                    // The subheader view is hidden here and is never set to VISIBLE anywhere in
                    // this adapter. A subheader is always drawn inside the header view instead.
                    tvSubHeader.setVisibility(View.GONE);
                }
            } else {
                // Header and subheader go through the same translation call and are then joined
                // into one header view, with a single space between them.
                final PcdlUtils pcdlUtils2 = PcdlUtils.INSTANCE;
                final Context headerContext2 = this.context;
                String sectionHeaderWithTranslation = pcdlUtils2.replaceSectionHeaderWithTranslation(headerContext2, sectionData.getHeader());
                final PcdlUtils pcdlUtils3 = PcdlUtils.INSTANCE;
                final Context headerContext3 = this.context;
                String subHeader2 = pcdlUtils3.replaceSectionHeaderWithTranslation(headerContext3, sectionData.getSubHeader());
                String string = sectionHeaderWithTranslation;
                SpannableString spannableHeader = new SpannableString(string);
                // The header keeps its normal size and the subheader is scaled to 0.7 of it. For
                // example, with a 20sp text size the subheader draws at 14sp. Each span covers its
                // whole string, from 0 to its length.
                spannableHeader.setSpan(new RelativeSizeSpan(1.0f), 0, string.length(), 18);
                String string2 = subHeader2;
                SpannableString spannableSubHeader = new SpannableString(string2);
                spannableSubHeader.setSpan(new RelativeSizeSpan(0.7f), 0, string2.length(), 18);
                CharSequence headerWithSubHeader = TextUtils.concat(spannableHeader, " ", spannableSubHeader);
                TextView tvHeader2 = programsSectionViewHolder.getTvSectionHeader();
                if (tvHeader2 != null) {
                    tvHeader2.setText(headerWithSubHeader);
                }
            }
            RecyclerView rvSectionDataLayout = programsSectionViewHolder.getRvSectionData();
            if (rvSectionDataLayout != null) {
                // Set on every bind with a payload, replacing any earlier manager. This includes
                // banner and word-at-work rows, where the list is hidden afterwards.
                rvSectionDataLayout.setLayoutManager(new LinearLayoutManager(programsSectionViewHolder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            }
            // Only the ids below get special handling; every other id falls to default.
            switch (sectionData.getSectionID()) {
                case "everydaysolutions":
                    // The payload is passed unchanged; this id gets no conversion or filtering.
                    final RecommendedCategoryAdapter categoryAdapter = new RecommendedCategoryAdapter(this.context, sectionData.getPayload());
                    RecyclerView rvSectionData = programsSectionViewHolder.getRvSectionData();
                    if (rvSectionData != null) {
                        rvSectionData.setAdapter(categoryAdapter);
                    }
                    View rvSectionData2 = programsSectionViewHolder.getRvSectionData();
                    if (rvSectionData2 != null) {
                        rvSectionData2.setVisibility(View.VISIBLE);
                    }
                    ImageSlider imageSliderPrograms = programsSectionViewHolder.getImageSliderPrograms();
                    if (imageSliderPrograms != null) {
                        imageSliderPrograms.setVisibility(View.GONE);
                        break;
                    }
                    break;
                case "banners":
                    // Built fresh on each bind, so slides from an earlier binding of this holder
                    // are not carried over.
                    ArrayList<SlideModel> imageList = new ArrayList<>();
                    ArrayList tmpBannerList = new ArrayList();
                    ArrayList<HomePageProduct> bannerPayload = sectionData.getPayload();
                    for (HomePageProduct upcomingProgramBanner : bannerPayload) {
                        try {
                            // toBanner throws when a required field is null, or when status or
                            // trailer is not a String. The catch skips that product and the loop
                            // goes on with the next one.
                            final Banner banner = toBanner(upcomingProgramBanner);
                            tmpBannerList.add(banner);
                            final String bannerImg = banner.getImg();
                            imageList.add(new SlideModel(bannerImg));
                        } catch (Exception e) {
                            Log.i("Banner", "Banner Conversion Error");
                        }
                    }
                    // The slider gets the images of every item that converted, so its slides match
                    // tmpBannerList. For example, 3 items with 1 failing give 2 slides.
                    ImageSlider imageSliderPrograms3 = programsSectionViewHolder.getImageSliderPrograms();
                    if (imageSliderPrograms3 != null) {
                        imageSliderPrograms3.setImageList(imageList);
                    }
                    View rvSectionData4 = programsSectionViewHolder.getRvSectionData();
                    if (rvSectionData4 != null) {
                        rvSectionData4.setVisibility(View.GONE);
                    }
                    ImageSlider imageSliderPrograms4 = programsSectionViewHolder.getImageSliderPrograms();
                    if (imageSliderPrograms4 != null) {
                        imageSliderPrograms4.setVisibility(View.VISIBLE);
                    }
                    ImageSlider imageSliderPrograms5 = programsSectionViewHolder.getImageSliderPrograms();
                    if (imageSliderPrograms5 != null) {
                        // The listener gets the converted banners, not the raw payload, together
                        // with this adapter.
                        imageSliderPrograms5.setItemClickListener(new BannerClickListener(tmpBannerList, this));
                        break;
                    }
                    break;
                // Although the payload let the section into this branch, a wordatwork row is drawn
                // from getWordatwork and not from the payload.
                case "wordatwork":
                    ArrayList<SlideModel> imageList2 = new ArrayList<>();
                    ArrayList tmpSectionWordAtWorkCampaignBanner = new ArrayList();
                    WordAtWorkData wordatwork = sectionData.getWordatwork();
                    // True only when the word-at-work data and its payload both exist and the
                    // status is Boolean.TRUE. A null or false status collapses the row in the else
                    // arm below.
                    if ((wordatwork == null || (wordAtWorkPayload = wordatwork.getPayload()) == null) ? false : Objects.equals(wordAtWorkPayload.getStatus(), Boolean.TRUE)) {
                        WordAtWorkPayloadItemData item2 = sectionData.getWordatwork().getPayload().getItem();
                        if (item2 != null) {
                            sectionWordAtWorkCampaignBanner = item2.getBanners();
                        }
                        // A missing item leaves the list null, so a missing item and an empty
                        // banner list both collapse the row. The break skips the slider setup
                        // after this check.
                        if (sectionWordAtWorkCampaignBanner == null || sectionWordAtWorkCampaignBanner.isEmpty()) {
                            View clListSec3 = programsSectionViewHolder.getClHomePlayListSection();
                            if (clListSec3 != null) {
                                clListSec3.setVisibility(View.GONE);
                            }
                            View llHeader3 = programsSectionViewHolder.getLlHeader();
                            if (llHeader3 != null) {
                                llHeader3.setVisibility(View.GONE);
                            }
                            TextView tvSectionHeader2 = programsSectionViewHolder.getTvSectionHeader();
                            if (tvSectionHeader2 != null) {
                                tvSectionHeader2.setVisibility(View.GONE);
                            }
                            TextView tvSectionSubHeader2 = programsSectionViewHolder.getTvSectionSubHeader();
                            if (tvSectionSubHeader2 != null) {
                                tvSectionSubHeader2.setVisibility(View.GONE);
                            }
                            RecyclerView rvSectionData5 = programsSectionViewHolder.getRvSectionData();
                            if (rvSectionData5 != null) {
                                rvSectionData5.setVisibility(View.GONE);
                            }
                            ImageSlider imageSliderPrograms6 = programsSectionViewHolder.getImageSliderPrograms();
                            if (imageSliderPrograms6 != null) {
                                imageSliderPrograms6.setVisibility(View.GONE);
                            }
                            break;
                        }
                        // Banners are used as given, with no conversion. For example, 3 banners
                        // give 3 slides, and setImageList runs once, after the third slide is
                        // added.
                        for (WordAtWorkBanner workAtWorkCampaignBanner : sectionWordAtWorkCampaignBanner) {
                            try {
                                tmpSectionWordAtWorkCampaignBanner.add(workAtWorkCampaignBanner);
                                final String campaignImg = workAtWorkCampaignBanner.getImg();
                                imageList2.add(new SlideModel(campaignImg));
                                // The slider images are replaced only when every banner produced a
                                // slide.
                                if (imageList2.size() == sectionWordAtWorkCampaignBanner.size()) {
                                    ImageSlider imageSliderPrograms7 = programsSectionViewHolder.getImageSliderPrograms();
                                    if (imageSliderPrograms7 != null) {
                                        imageSliderPrograms7.setImageList(imageList2);
                                    }
                                }
                            } catch (Exception e2) {
                                Log.i("Banner", "Banner Conversion Error");
                            }
                        }
                        // For this row the slider takes the place of the inner list, so the list
                        // is hidden and the slider is shown.
                        View rvSectionData6 = programsSectionViewHolder.getRvSectionData();
                        if (rvSectionData6 != null) {
                            rvSectionData6.setVisibility(View.GONE);
                        }
                        ImageSlider imageSliderPrograms8 = programsSectionViewHolder.getImageSliderPrograms();
                        if (imageSliderPrograms8 != null) {
                            imageSliderPrograms8.setVisibility(View.VISIBLE);
                        }
                        ImageSlider imageSliderPrograms9 = programsSectionViewHolder.getImageSliderPrograms();
                        if (imageSliderPrograms9 != null) {
                            // The listener gets the whole section as well as the banner list. For
                            // the same id, the no-payload branch uses
                            // WordAtWorkBannerClickListener instead.
                            imageSliderPrograms9.setItemClickListener(new CampaignBannerClickListener(sectionData, tmpSectionWordAtWorkCampaignBanner, this));
                        }
                    } else {
                        View clListSec4 = programsSectionViewHolder.getClHomePlayListSection();
                        if (clListSec4 != null) {
                            clListSec4.setVisibility(View.GONE);
                        }
                        View llHeader4 = programsSectionViewHolder.getLlHeader();
                        if (llHeader4 != null) {
                            llHeader4.setVisibility(View.GONE);
                        }
                        TextView tvSectionHeader3 = programsSectionViewHolder.getTvSectionHeader();
                        if (tvSectionHeader3 != null) {
                            tvSectionHeader3.setVisibility(View.GONE);
                        }
                        TextView tvSectionSubHeader3 = programsSectionViewHolder.getTvSectionSubHeader();
                        if (tvSectionSubHeader3 != null) {
                            tvSectionSubHeader3.setVisibility(View.GONE);
                        }
                        RecyclerView rvSectionData7 = programsSectionViewHolder.getRvSectionData();
                        if (rvSectionData7 != null) {
                            rvSectionData7.setVisibility(View.GONE);
                        }
                        ImageSlider imageSliderPrograms10 = programsSectionViewHolder.getImageSliderPrograms();
                        if (imageSliderPrograms10 != null) {
                            imageSliderPrograms10.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "pcdl4kids":
                    // Each product is copied into a PCDL4KidsHomePageVideo. A product with a null
                    // id, name, image, url or production, or with an id that is not a String,
                    // throws and is skipped. For example, 5 products with one missing url give 4
                    // videos.
                    ArrayList<PCDL4KidsHomePageVideo> tmpPcdl4Kids = new ArrayList<>();
                    ArrayList<HomePageProduct> kidsPayload = sectionData.getPayload();
                    for (HomePageProduct pcdL4KidsHomePageVideo : kidsPayload) {
                        try {
                            final Object id = pcdL4KidsHomePageVideo.getId();
                            Objects.requireNonNull(id);
                            final String name = pcdL4KidsHomePageVideo.getName();
                            Objects.requireNonNull(name);
                            final String image = pcdL4KidsHomePageVideo.getImage();
                            Objects.requireNonNull(image);
                            final String url = pcdL4KidsHomePageVideo.getUrl();
                            Objects.requireNonNull(url);
                            final String production = pcdL4KidsHomePageVideo.getProduction();
                            Objects.requireNonNull(production);
                            final PCDL4KidsHomePageVideo lPCDL4KidsHomePage = new PCDL4KidsHomePageVideo((String) id, name, image, url, production);
                            tmpPcdl4Kids.add(lPCDL4KidsHomePage);
                        } catch (Exception e3) {
                            Log.i("PCDL For Kids", "PCDL 4 Kids Conversion Error");
                        }
                    }
                    // PipCheckLambda is built with this adapter, whose getter exposes the kids
                    // callback.
                    PcdlKidsAdapter pcdlKidsAdapter = new PcdlKidsAdapter(this.context, tmpPcdl4Kids, new PipCheckLambda(this));
                    RecyclerView rvSectionData8 = programsSectionViewHolder.getRvSectionData();
                    if (rvSectionData8 != null) {
                        rvSectionData8.setAdapter(pcdlKidsAdapter);
                    }
                    View rvSectionData9 = programsSectionViewHolder.getRvSectionData();
                    if (rvSectionData9 != null) {
                        rvSectionData9.setVisibility(View.VISIBLE);
                    }
                    ImageSlider imageSliderPrograms11 = programsSectionViewHolder.getImageSliderPrograms();
                    if (imageSliderPrograms11 != null) {
                        imageSliderPrograms11.setVisibility(View.GONE);
                        break;
                    }
                    break;
                case "rec":
                    // A new list on each bind, so binding a rec row again does not add the
                    // category items a second time.
                    final ArrayList recentCategoriesList = new ArrayList();
                    final ArrayList listOfDays = this.list;
                    final ArrayList filteredList = new ArrayList();
                    // Walks every section in the list on each bind of a rec row, whatever its
                    // payload state.
                    Iterator it3 = listOfDays.iterator();
                    while (it3.hasNext()) {
                        Object element = it3.next();
                        HomePlayListSection category = (HomePlayListSection) element;
                        if (Objects.equals(category.getSectionID(), "category")) {
                            filteredList.add(element);
                        }
                    }

                    // With no "category" section in the list, the row shows only this section's
                    // own items. Only the first
                    // "category" section found is used, and its items come before this section's
                    // own items. For example, 4 category items and 3 rec items give one row of 7.
                    ArrayList<HomePageProduct> categoryPayload = filteredList.isEmpty() ? null : ((HomePlayListSection) filteredList.get(0)).getPayload();
                    // A category section with a null payload adds nothing, and the row then holds
                    // only this section's own items.
                    if (categoryPayload != null) {
                        recentCategoriesList.addAll(categoryPayload);
                    }
                    recentCategoriesList.addAll(sectionData.getPayload());

                    // the section id is left empty
                    MessagesAdapter adapter = new MessagesAdapter(this.context, recentCategoriesList, "", this.checkPIPBeforePlayerActivity);
                    RecyclerView rec1 = programsSectionViewHolder.getRvSectionData();
                    if (rec1 != null) rec1.setAdapter(adapter);
                    View rv1 = programsSectionViewHolder.getRvSectionData();
                    if (rv1 != null) rv1.setVisibility(View.VISIBLE);
                    ImageSlider imageSlider4 = programsSectionViewHolder.getImageSliderPrograms();
                    if (imageSlider4 != null) imageSlider4.setVisibility(View.GONE);
                    break;

                default:
                    // Any section id not matched above is shown as a MessagesAdapter list keyed
                    // by that section id. This case sets the adapter, shows the inner list and
                    // hides the slider.
                    MessagesAdapter itemActionHandler = new MessagesAdapter(this.context, sectionData.getPayload(), sectionData.getSectionID(),
                            this.checkPIPBeforePlayerActivity);
                    ImageSlider imageSliderPrograms18 = programsSectionViewHolder.getImageSliderPrograms();
                    if (imageSliderPrograms18 != null) {
                        imageSliderPrograms18.setVisibility(View.GONE);
                    }
                    RecyclerView rvSectionData10 = programsSectionViewHolder.getRvSectionData();
                    if (rvSectionData10 != null) {
                        rvSectionData10.setAdapter(itemActionHandler);
                        rvSectionData10.setVisibility(View.VISIBLE);
                        break;
                    }
                    break;
            }
        } else {
            // Without a payload, only a wordatwork section can stay visible. These views are shown
            // first, then hidden again below for every other id.
            View clListSec6 = programsSectionViewHolder.getClHomePlayListSection();
            if (clListSec6 != null) {
                clListSec6.setVisibility(View.VISIBLE);
            }
            View llHeader6 = programsSectionViewHolder.getLlHeader();
            if (llHeader6 != null) {
                llHeader6.setVisibility(View.VISIBLE);
            }
            View tvHeader6 = programsSectionViewHolder.getTvSectionHeader();
            if (tvHeader6 != null) {
                tvHeader6.setVisibility(View.VISIBLE);
            }
            // Here TextUtils.isEmpty treats a null subheader like an empty one. The header is set
            // as given, with no translation call.
            if (TextUtils.isEmpty(sectionData.getSubHeader())) {
                TextView tvHeader7 = programsSectionViewHolder.getTvSectionHeader();
                if (tvHeader7 != null) {
                    tvHeader7.setText(sectionData.getHeader());
                }
                TextView tvSubHeader7 = programsSectionViewHolder.getTvSectionSubHeader();
                if (tvSubHeader7 != null) {
                    tvSubHeader7.setVisibility(View.GONE);
                }
            } else {
                String header = sectionData.getHeader();
                String subHeader = sectionData.getSubHeader();
                // Same size rule as the payload branch: the subheader is drawn at 0.7 of the
                // header size and joined to it by one space.
                SpannableString spannableHeader = new SpannableString(header);
                spannableHeader.setSpan(new RelativeSizeSpan(1.0f), 0, header.length(), 18);
                SpannableString spannableSubHeader = new SpannableString(subHeader);
                spannableSubHeader.setSpan(new RelativeSizeSpan(0.7f), 0, subHeader.length(), 18);
                CharSequence headerWithSubHeader = TextUtils.concat(spannableHeader, " ", spannableSubHeader);
                TextView tvHeader8 = programsSectionViewHolder.getTvSectionHeader();
                if (tvHeader8 != null) {
                    tvHeader8.setText(headerWithSubHeader);
                }
            }
            // Word-at-work data has its own field, so this section can show a slider even with an
            // empty payload.
            if (Objects.equals(sectionData.getSectionID(), "wordatwork")) {
                ArrayList<SlideModel> imageList3 = new ArrayList<>();
                ArrayList tmpWordAtWorkCampaignBanner = new ArrayList();
                WordAtWorkData wordatwork4 = sectionData.getWordatwork();
                // Same check as the payload branch: the data, its payload and a TRUE status are
                // all required, or the row is collapsed in the else arm below.
                if ((wordatwork4 == null || (wordAtWorkPayload = wordatwork4.getPayload()) == null) ? false : Objects.equals(wordAtWorkPayload.getStatus(), Boolean.TRUE)) {
                    WordAtWorkPayloadItemData item4 = sectionData.getWordatwork().getPayload().getItem();
                    if (item4 != null) {
                        sectionWordAtWorkCampaignBanner = item4.getBanners();
                    }
                    // There is no break here: collapsing the row and building the slider are the
                    // two arms of this if. A null item gives a null list and takes the collapse
                    // arm.
                    if (sectionWordAtWorkCampaignBanner == null || sectionWordAtWorkCampaignBanner.isEmpty()) {
                        View clListSec7 = programsSectionViewHolder.getClHomePlayListSection();
                        if (clListSec7 != null) {
                            clListSec7.setVisibility(View.GONE);
                        }
                        View llHeader7 = programsSectionViewHolder.getLlHeader();
                        if (llHeader7 != null) {
                            llHeader7.setVisibility(View.GONE);
                        }
                        TextView tvSectionHeader5 = programsSectionViewHolder.getTvSectionHeader();
                        if (tvSectionHeader5 != null) {
                            tvSectionHeader5.setVisibility(View.GONE);
                        }
                        TextView tvSectionSubHeader5 = programsSectionViewHolder.getTvSectionSubHeader();
                        if (tvSectionSubHeader5 != null) {
                            tvSectionSubHeader5.setVisibility(View.GONE);
                        }
                        RecyclerView rvSectionData12 = programsSectionViewHolder.getRvSectionData();
                        if (rvSectionData12 != null) {
                            rvSectionData12.setVisibility(View.GONE);
                        }
                        ImageSlider imageSliderPrograms13 = programsSectionViewHolder.getImageSliderPrograms();
                        if (imageSliderPrograms13 != null) {
                            imageSliderPrograms13.setVisibility(View.GONE);
                        }
                    } else {
                        // Each banner adds one slide, and the slider images are set only once the
                        // slide count equals the banner count.
                        for (WordAtWorkBanner workAtWorkCampaignBanner : sectionWordAtWorkCampaignBanner) {
                            try {
                                tmpWordAtWorkCampaignBanner.add(workAtWorkCampaignBanner);
                                final String campaignImg = workAtWorkCampaignBanner.getImg();
                                imageList3.add(new SlideModel(campaignImg));
                                if (imageList3.size() == sectionWordAtWorkCampaignBanner.size()) {
                                    ImageSlider imageSliderPrograms14 = programsSectionViewHolder.getImageSliderPrograms();
                                    if (imageSliderPrograms14 != null) {
                                        imageSliderPrograms14.setImageList(imageList3);
                                    }
                                }
                            } catch (Exception e4) {
                                Log.i("Banner", "Banner Conversion Error");
                            }
                        }
                        View rvSectionData13 = programsSectionViewHolder.getRvSectionData();
                        if (rvSectionData13 != null) {
                            rvSectionData13.setVisibility(View.GONE);
                        }
                        ImageSlider imageSliderPrograms15 = programsSectionViewHolder.getImageSliderPrograms();
                        if (imageSliderPrograms15 != null) {
                            imageSliderPrograms15.setVisibility(View.VISIBLE);
                        }
                        ImageSlider imageSliderPrograms16 = programsSectionViewHolder.getImageSliderPrograms();
                        if (imageSliderPrograms16 != null) {
                            // Uses WordAtWorkBannerClickListener with the section and banner list,
                            // where the payload branch uses CampaignBannerClickListener.
                            imageSliderPrograms16.setItemClickListener(new WordAtWorkBannerClickListener(sectionData, tmpWordAtWorkCampaignBanner, this));
                        }
                    }
                } else {
                    View clListSec8 = programsSectionViewHolder.getClHomePlayListSection();
                    if (clListSec8 != null) {
                        clListSec8.setVisibility(View.GONE);
                    }
                    View llHeader8 = programsSectionViewHolder.getLlHeader();
                    if (llHeader8 != null) {
                        llHeader8.setVisibility(View.GONE);
                    }
                    TextView tvSectionHeader6 = programsSectionViewHolder.getTvSectionHeader();
                    if (tvSectionHeader6 != null) {
                        tvSectionHeader6.setVisibility(View.GONE);
                    }
                    TextView tvSectionSubHeader6 = programsSectionViewHolder.getTvSectionSubHeader();
                    if (tvSectionSubHeader6 != null) {
                        tvSectionSubHeader6.setVisibility(View.GONE);
                    }
                    RecyclerView rvSectionData14 = programsSectionViewHolder.getRvSectionData();
                    if (rvSectionData14 != null) {
                        rvSectionData14.setVisibility(View.GONE);
                    }
                    ImageSlider imageSliderPrograms17 = programsSectionViewHolder.getImageSliderPrograms();
                    if (imageSliderPrograms17 != null) {
                        imageSliderPrograms17.setVisibility(View.GONE);
                    }
                }
            } else {
                // Every other section without a payload, category sections included, is collapsed
                // entirely.
                View clListSec5 = programsSectionViewHolder.getClHomePlayListSection();
                if (clListSec5 != null) {
                    clListSec5.setVisibility(View.GONE);
                }
                View llHeader5 = programsSectionViewHolder.getLlHeader();
                if (llHeader5 != null) {
                    llHeader5.setVisibility(View.GONE);
                }
                TextView tvSectionHeader4 = programsSectionViewHolder.getTvSectionHeader();
                if (tvSectionHeader4 != null) {
                    tvSectionHeader4.setVisibility(View.GONE);
                }
                TextView tvSectionSubHeader4 = programsSectionViewHolder.getTvSectionSubHeader();
                if (tvSectionSubHeader4 != null) {
                    tvSectionSubHeader4.setVisibility(View.GONE);
                }
                RecyclerView rvSectionData11 = programsSectionViewHolder.getRvSectionData();
                if (rvSectionData11 != null) {
                    rvSectionData11.setVisibility(View.GONE);
                }
                ImageSlider imageSliderPrograms12 = programsSectionViewHolder.getImageSliderPrograms();
                if (imageSliderPrograms12 != null) {
                    imageSliderPrograms12.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Throws NullPointerException when img, status, expireTime, position or clickable is null; url
     * and trailer may be null. status and trailer are cast to String, so a value of another type
     * throws ClassCastException. The banners case in onBindViewHolder catches both and skips that
     * item.
     */
    public static Banner toBanner(final HomePageProduct item) {
        final String img = item.getImg();
        Objects.requireNonNull(img);
        final String url = item.getUrl();
        final Object status = item.getStatus();
        Objects.requireNonNull(status);
        final Long expireTime = item.getExpireTime();
        Objects.requireNonNull(expireTime);
        final Integer position = item.getPosition();
        Objects.requireNonNull(position);
        final Integer clickable = item.isClickable();
        Objects.requireNonNull(clickable);
        // Casting a null trailer gives null without throwing; only a non-String value fails.
        final String trailer = (String) item.getTrailer();
        return new Banner(img, url, (String) status, expireTime, position, clickable, trailer);
    }
}
