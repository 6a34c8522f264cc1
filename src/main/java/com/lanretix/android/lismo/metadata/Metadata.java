/*
 * Holds one file's tags as public String fields, one per tag, filled by the native parser. Numeric
 * values such as sampling rate, bit rate, track number and duration arrive as text, so callers
 * must parse them. Any field the native side does not set stays null.
 */
package com.lanretix.android.lismo.metadata;

public class Metadata
{
    // ネイティブのgetMetadataから名前で参照されるので、元のタグ名を踏襲しjavaのルールには従わない

    public String album_sort_en;

	public String artist_sort_en;

	public String title_sort_en;

	public String author;

    /**
     * アルバムアーティスト名
     */
	public String album_artist;

    /**
     * アーティスト名（よみがな）
     */
	public String kana_artist;

	public String organization;

	public String writing_library;

    /**
     * 演奏家・指揮者
     */
	public String performer;

    /**
     * 著作権表記
     */
	public String copyright;

	public String cp_purchase_info;

	public String cp_item_no;

    /**
     * レーベル管理情報
     */
	public String label_item_no;

    /**
     * 楽曲サンプリング周波数
     */
	public String sampling_rate;

    /**
     * ビットレート
     */
	public String bit_rate;

    /**
     * 楽曲ビット深度 (bits/sample)
     */
	public String bit_depth;

    /**
     * 楽曲チャンネル数
     */
	public String channels;

	public String description;

    /**
     * 楽曲トラック番号（全曲数）
     */
	public String all_track_count;

    /**
     * 楽曲トラック番号
     */
	public String track_num;

	public String publisher;

    /**
     * ISRC
     */
	public String isrc;

    /**
	 * 長さ
     */
	public String duration;

	public String reserve1;

	public String reserve2;

    /**
     * アルバム名
     */
	public String album;

    /**
     * ディスク番号
     */
	public String disc_number;

    /**
     * 全ディスク数
     */
	public String all_disc_count;

    /**
     * Ｌマーク番号
     */
	public String l_mark_no;

    /**
     * コメント
     */
	public String comment;

    /**
     * アルバム名（よみがな）
     */
	public String kana_album;

    /**
     * タイトル（よみがな）
     */
	public String kana_title;

    /**
     * ジャンルサブ情報（階層１）
     */
	public String sub_genre1;

    /**
     * ジャンルサブ情報（階層２）
     */
	public String sub_genre2;

    /**
     * アルバムアーティスト名（よみがな）
     */
	public String kana_album_artist;

    /**
     * ジャンル番号
     */
	public String genre_number;

	/**
	 * Like the other fields, mmid can be null, so code that keys on it must check first.
	 */
	public String mmid;

    /**
     * アルバムID
     */
	public String rc_album_id;

    /**
     * アーティストID
     */
	public String rc_artist_id;

    /**
     * 楽曲ID
     */
	public String rc_music_id;

    /**
     * フォーマット
     */
	public String format;

    /**
     * ジャンル名
     */
	public String genre;

    /**
     * タイトル
     */
	public String title;

    /**
     * アーティスト名
     */
	public String artist;

    /**
     * 日付
     */
	public String date;
}
