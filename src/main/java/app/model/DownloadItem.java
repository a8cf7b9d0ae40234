/*
 * Holds one download record as a Realm model, with fields for identity, file location, size,
 * progress, status and display text. The public getters and setters never touch the fields
 * directly. Instead they go through the realmGet$ and realmSet$ accessors, which Realm proxy
 * subclasses override so that managed objects read and write the database instead of these plain
 * fields. The constructor attaches the Realm context for proxies and then fills five string fields
 * with empty strings.
 */
package app.model;

public class DownloadItem implements io.realm.RealmModel, io.realm.app_model_DownloadItemRealmProxyInterface {
    public static final int $stable = 8;

    private String albumId;

    private String description;

    /**
     * Kept apart from id; the two values are set independently, through setDownloadId and setId.
     */
    private long downloadId;

    private String filePath;

    private String fileSize;

    /**
     * Realm treats this as the object's unique key, so each stored DownloadItem needs a distinct
     * id.
     */
    @io.realm.annotations.PrimaryKey private long id;

    /**
     * Exposed as isPaused() and setPaused rather than getIsPaused, while the Realm accessors keep
     * the field name isPaused.
     */
    private boolean isPaused;

    private long lastUpdated;

    private String mediaType;

    /**
     * Progress, like fileSize, is stored as a string, so any numeric use needs parsing by the
     * caller.
     */
    private String progress;

    private String status;

    private String thumbnail;

    private String title;

    private String visibleTitle;

    /**
     * The context injection runs before the defaults below so that, on a proxy, the realmSet$
     * calls have a context to write to.
     */
    public DownloadItem() {
        // Realm proxy subclasses initialise their state here.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only these five strings get an empty default; filePath, fileSize, progress, status and
        // title start as null, and the numeric and boolean fields start at 0 and false.
        realmSet$visibleTitle("");
        realmSet$description("");
        realmSet$thumbnail("");
        realmSet$mediaType("");
        realmSet$albumId("");
    }

    /**
     * Like every public getter here, this reads through the realmGet$ accessor so that a managed
     * proxy returns the stored value rather than the plain field.
     */
    public final String getAlbumId() {
        return realmGet$albumId();
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final long getDownloadId() {
        return realmGet$downloadId();
    }

    public final String getFilePath() {
        return realmGet$filePath();
    }

    public final String getFileSize() {
        return realmGet$fileSize();
    }

    public final long getId() {
        return realmGet$id();
    }

    public final long getLastUpdated() {
        return realmGet$lastUpdated();
    }

    public final String getMediaType() {
        return realmGet$mediaType();
    }

    public final String getProgress() {
        return realmGet$progress();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final String getThumbnail() {
        return realmGet$thumbnail();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final String getVisibleTitle() {
        return realmGet$visibleTitle();
    }

    public final boolean isPaused() {
        return realmGet$isPaused();
    }

    /**
     * These plain-field accessors serve the object while it is unmanaged, and they back the Realm
     * proxy interface that a proxy subclass overrides.
     */
    @Override
    public String realmGet$albumId() {
        return this.albumId;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public long realmGet$downloadId() {
        return this.downloadId;
    }

    @Override
    public String realmGet$filePath() {
        return this.filePath;
    }

    @Override
    public String realmGet$fileSize() {
        return this.fileSize;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isPaused() {
        return this.isPaused;
    }

    @Override
    public long realmGet$lastUpdated() {
        return this.lastUpdated;
    }

    @Override
    public String realmGet$mediaType() {
        return this.mediaType;
    }

    @Override
    public String realmGet$progress() {
        return this.progress;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$thumbnail() {
        return this.thumbnail;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$visibleTitle() {
        return this.visibleTitle;
    }

    /**
     * The setters store the reference as given, including null; nothing here checks or copies the
     * value.
     */
    @Override
    public void realmSet$albumId(String str) {
        this.albumId = str;
    }

    @Override
    public void realmSet$description(String str) {
        this.description = str;
    }

    @Override
    public void realmSet$downloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public void realmSet$filePath(String str) {
        this.filePath = str;
    }

    @Override
    public void realmSet$fileSize(String str) {
        this.fileSize = str;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isPaused(boolean paused) {
        this.isPaused = paused;
    }

    @Override
    public void realmSet$lastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public void realmSet$mediaType(String str) {
        this.mediaType = str;
    }

    @Override
    public void realmSet$progress(String str) {
        this.progress = str;
    }

    @Override
    public void realmSet$status(String str) {
        this.status = str;
    }

    @Override
    public void realmSet$thumbnail(String str) {
        this.thumbnail = str;
    }

    @Override
    public void realmSet$title(String str) {
        this.title = str;
    }

    @Override
    public void realmSet$visibleTitle(String str) {
        this.visibleTitle = str;
    }

    /**
     * The public setters delegate to realmSet$ for the same reason the getters use realmGet$,
     * because a managed proxy must intercept the write. On a managed object, Realm requires an
     * active write transaction for such writes.
     */
    public final void setAlbumId(String str) {
        realmSet$albumId(str);
    }

    public final void setDescription(String str) {
        realmSet$description(str);
    }

    public final void setDownloadId(long downloadId) {
        realmSet$downloadId(downloadId);
    }

    public final void setFilePath(String str) {
        realmSet$filePath(str);
    }

    public final void setFileSize(String str) {
        realmSet$fileSize(str);
    }

    /**
     * Realm rejects a change to the primary key of an object it already manages, so set the id
     * before the object is stored.
     */
    public final void setId(long id) {
        realmSet$id(id);
    }

    public final void setLastUpdated(long lastUpdated) {
        realmSet$lastUpdated(lastUpdated);
    }

    public final void setMediaType(String str) {
        realmSet$mediaType(str);
    }

    /**
     * Named setPaused to pair with isPaused(), and it writes the isPaused field.
     */
    public final void setPaused(boolean paused) {
        realmSet$isPaused(paused);
    }

    public final void setProgress(String str) {
        realmSet$progress(str);
    }

    public final void setStatus(String str) {
        realmSet$status(str);
    }

    public final void setThumbnail(String str) {
        realmSet$thumbnail(str);
    }

    public final void setTitle(String str) {
        realmSet$title(str);
    }

    public final void setVisibleTitle(String str) {
        realmSet$visibleTitle(str);
    }
}
