/*
 * Listener typed by item CONTENT and result RESULT, with add and remove hooks and success and
 * failure hooks; the failure hook also carries a request code.
 */
package unnamed;

public interface ResultListener<CONTENT, RESULT> {

    void onItemAdded(CONTENT item);

    boolean onItemRemoved(CONTENT item);

    void onSuccess(ActivityResultHandler arh, FacebookCallback<RESULT> callback);

    void onFailure(ActivityResultHandler arh, FacebookCallback<RESULT> callback, int requestCode);
}
