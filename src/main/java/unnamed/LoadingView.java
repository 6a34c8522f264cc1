/*
 * View contract for showing and hiding a loading indicator.
 */
package unnamed;

public interface LoadingView {
   void showLoading();

   void hideLoading();
}
