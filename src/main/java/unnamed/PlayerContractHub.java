/*
 * Narrows the player contract to its own View type and a presenter typed on that View through
 * MvpPresenter, without adding any methods.
 */
package unnamed;

public interface PlayerContractHub {

    public static interface View extends PlayerContract.View {
    }

    public static interface Presenter extends MvpPresenter<View> {
    }
}
