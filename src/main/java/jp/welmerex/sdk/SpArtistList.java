/*
 * Holds an ordered list of SpArtist entries together with metadata about the result: a name, a
 * timestamp, a start and end period, and matched and returned counts. Every List method is
 * forwarded to an internal ArrayList, which all three constructors create, so other code can cast
 * getArtistList() to ArrayList. The date setters copy the given instant into a Calendar this
 * object owns, and the count and name setters normalize their input, so counts never go negative
 * and the name is never null.
 */
package jp.welmerex.sdk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class SpArtistList implements List<SpArtist>{
	
	/**
	 * getArtistList, iterator, listIterator and subList hand out this list or views of it, so
	 * changes made through them alter this object.
	 */
	private List<SpArtist> mArtists 		= null;
	private Calendar mDate		 			= null;
	private Calendar mEndPeriod 			= null;
	private int mMatchtedCount				= 0;
	private String mName					= null;
	private int mReturnedCount 				= 0;
	private Calendar mStartPeriod 			= null;

	public SpArtistList()
	{
		this(0);
	}
	
	public SpArtistList(int capacity)
	{
		mArtists = new ArrayList<SpArtist>(capacity);
		setName("");
	}
	
	/**
	 * Copies the given elements into a new ArrayList; the source collection itself is not kept.
	 */
	public SpArtistList(Collection<? extends SpArtist> list)
	{
		mArtists = new ArrayList<SpArtist>(list);
		setName("");
	}
	
	@Override
	public void add(int place, SpArtist object)  {
		mArtists.add(place, object);
	}

	@Override
	public boolean add(SpArtist it) {
		return mArtists.add(it);
	}

	@Override
	public boolean addAll(Collection<? extends SpArtist> collection) {
		return mArtists.addAll(collection);
	}

	@Override
	public boolean addAll(int location, Collection<? extends SpArtist> collection) {
		return mArtists.addAll(location, collection);
	}

	@Override
	public void clear() {
		mArtists.clear();
	}

	@Override
	public boolean contains(Object object) {
		return mArtists.contains(object);
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		return mArtists.containsAll(collection);
	}

	@Override
	public SpArtist get(int location) {
		return mArtists.get(location);
	}
	
	/**
	 * Returns the backing list itself, not a copy.
	 */
	public List<SpArtist> getArtistList() {
		return mArtists;
	}
	
	/**
	 * The period and timestamp getters return the owned Calendar, so changing it changes what this
	 * list reports.
	 */
	public Calendar getEndPeriod() {
		return mEndPeriod;
	}

	public int getMatchedCount() {
		return mMatchtedCount;
	}
	
	public String getName()
	{
		return mName;
	}
	
	public int getReturnedCount() {
		return mReturnedCount;
	}
	
	public Calendar getStartPeriod() {
		return mStartPeriod;
	}
	
	public Calendar getTimeStamp() {
		return mDate;
	}
	
	@Override
	public int indexOf(Object object) {
		return mArtists.indexOf(object);
	}

	@Override
	public boolean isEmpty() {
		return mArtists.isEmpty();
	}

	@Override
	public Iterator<SpArtist> iterator() {
		return mArtists.iterator();
	}

	@Override
	public int lastIndexOf(Object object) {
		return mArtists.lastIndexOf(object);
	}

	@Override
	public ListIterator<SpArtist> listIterator() {
		return mArtists.listIterator();
	}

	@Override
	public ListIterator<SpArtist> listIterator(int location) {
		return mArtists.listIterator(location);
	}

	@Override
	public SpArtist remove(int location) {
		return mArtists.remove(location);
	}

	@Override
	public boolean remove(Object object) {
		return mArtists.remove(object);
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		return mArtists.removeAll(collection);
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		return mArtists.retainAll(collection);
	}

	@Override
	public SpArtist set(int index, SpArtist object)
	{
		return mArtists.set(index, object);
	}
	
	/**
	 * A null date clears the period. Otherwise the instant is copied into the existing Calendar,
	 * which is created on first use, so later changes to the caller's object do not reach this
	 * list. Only milliseconds are copied, so the stored Calendar keeps the default time zone.
	 */
	public void setEndPeriod(Calendar date)
	{
		if(date == null){
			mEndPeriod = null;
			return;
		}
		if(mEndPeriod == null)
			mEndPeriod = Calendar.getInstance();
		mEndPeriod.setTimeInMillis(date.getTimeInMillis());
	}
	
	public void setEndPeriod(Date date)
	{
		if(date == null){
			mEndPeriod = null;
			return;
		}
		if(mEndPeriod == null)
			mEndPeriod = Calendar.getInstance();
		mEndPeriod.setTime(date);
	}
	
	/**
	 * Negative counts are stored as 0, so -5 becomes 0.
	 */
	public void setMatchedCount(int count)
	{
		if(count < 0)
			count = 0;
		mMatchtedCount = count;
	}

	/**
	 * Null becomes the empty string, so getName never returns null.
	 */
	public void setName(String name) {
		mName = (name==null ? "" : name);
	}
	
	public void setReturnedCount(int count)
	{
		if(count < 0)
			count = 0;
		mReturnedCount = count;
	}
	
	public void setStartPeriod(Calendar date)
	{
		if(date == null){
			mStartPeriod = null;
			return;
		}
		if(mStartPeriod == null)
			mStartPeriod = Calendar.getInstance();
		mStartPeriod.setTimeInMillis(date.getTimeInMillis());
	}
	
	public void setStartPeriod(Date date)
	{
		if(date == null){
			mStartPeriod = null;
			return;
		}
		if(mStartPeriod == null)
			mStartPeriod = Calendar.getInstance();
		mStartPeriod.setTime(date);
	}
	
	public void setTimeStamp(Calendar date)
	{
		if(date == null){
			mDate = null;
			return;
		}
		if(mDate == null)
			mDate = Calendar.getInstance();
		mDate.setTimeInMillis(date.getTimeInMillis());
	}
	

	public void setTimeStamp(Date date)
	{
		if(date == null){
			mDate = null;
			return;
		}
		if(mDate == null)
			mDate = Calendar.getInstance();
		mDate.setTime(date);
	}
	
	@Override
	public int size()
	{
		return mArtists.size();
	}
	
	@Override
	public List<SpArtist> subList(int start, int end)
	{
		return mArtists.subList(start, end);
	}
	
	@Override
	public Object[] toArray()
	{
		return mArtists.toArray();
	}
	
	@Override
	public <T> T[] toArray(T[] array)
	{
		return mArtists.toArray(array);
	}
}
