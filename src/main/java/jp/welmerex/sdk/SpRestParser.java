package jp.welmerex.sdk;

/**
 * A parser which parses the result of REST request.
 */
class SpRestParser extends SpXmlParser{

    protected static final String RESPONSE = "response";
    protected static final String STATUS = "status";
    protected String mStatus;

    public SpRestParser() {
    }

    /**
     * Get a status value.
     *
     * @return a status value
     */
    public String getStatus() {
        return mStatus;
    }

    /**
     * (non-Javadoc)
     * @see jp.welmerex.sdk.SpXmlParser#onText(java.lang.String, java.lang.String)
     */
    @Override
    public boolean onText(String name, String value) throws SpDataError {
        // Only the status element is handled here; returning true reports that it was taken.
        if(STATUS.equals(name)) {
            mStatus = value;
            return true;
        }
        return false;
    }

    /**
     * Reset the internal status of the parser.
     */
    public SpRestParser reset() {
        // Clears the status so one parser can be reused, and returns itself for chaining.
        mStatus = null;
        return this;
    }

	/**
	 * The base parser has no payload, so its result is null; subclasses return their data.
	 */
	public Object getResult() {
		return null;
	}

	@Override
	public boolean onEndTag(String name) throws SpDataError {
		return false;
	}

	@Override
	public boolean onStartTag(String name) throws SpDataError {
		return false;
	}
}
