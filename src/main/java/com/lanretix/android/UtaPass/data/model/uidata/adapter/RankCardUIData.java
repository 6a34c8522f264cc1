/*
 * Contract for card data that exposes a single integer rank.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

public interface RankCardUIData
{
	int getRank();
}
