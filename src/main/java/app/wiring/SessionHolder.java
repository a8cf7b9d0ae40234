/*
 * Holds a reference back to its ApplicationComponent, along with repository, listener map, pending
 * result map, session id, store and sheet controller fields that no constructor sets.
 * SubcomponentFactory index 2 creates these.
 */
package app.wiring;

import java.util.Map;

import app.listener.SessionListener;
import app.repository.Repository;
import app.sheet.SheetController;
import app.store.SessionStore;

public final class SessionHolder implements SessionListener {
    public Repository repository;
    public Map listeners;
    public Map pendingResults;
    public String sessionId;
    public SessionStore sessionStore;
    public SheetController sheetController;
    public final ApplicationComponent component;

    public SessionHolder(ApplicationComponent component) {
        this.component = component;
    }
}
