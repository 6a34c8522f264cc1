package com.lanretix.android.UtaPass.domain.usecase.lismo;

import java.util.List;

/**
 * Supplies the mmid strings that the album use cases treat as currently downloading.
 */
public interface DownloadingListProvider {
    List<String> getDownloadingMmidList();
}
