package com.lanretix.android.UtaPass.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The LISMO store ranking: the period it covers, as the server words it, and its entries in rank
 * order.
 */
public class LismoRankingListInfo {
    public String displayTerm;
    public List<LismoRankingInfo> lismoRankingInfos = new ArrayList<>();
}
