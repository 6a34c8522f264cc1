/*
 * Groups a view interface, ResultConfig, with a presenter contract, ResultContract, that is bound
 * to that view type.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface ProviderContracts {
  public interface ResultConfig extends PlayerContract.View2, kw.b {
  }

  public interface ResultContract extends BasePresenter<ProviderContracts.ResultConfig> {
  }
}
