/*
 * Combines the results of several DataQuery objects through the subclass's joinQueries. Being a
 * DataQuery itself, it can be added to another joiner, but it has no single query to return.
 */
package com.lanretix.android.UtaPass.common.util.query;

import java.util.ArrayList;
import java.util.List;

public abstract class DataQueryJoiner<R> implements DataQuery<DataQuery<?, ?>, R> {

    private List<DataQuery> dataQueries;

    //region Constructor
    public DataQueryJoiner(){
        dataQueries = new ArrayList<>();
    }

    public DataQueryJoiner(List<DataQuery> dataQueries){
        // Kept by reference, so addDataQuery also appends to the caller's list.
        this.dataQueries = dataQueries;
    }
    //endregion

    public void addDataQuery(DataQuery dataQuery){
        dataQueries.add(dataQuery);
    }

    public abstract R joinQueries(List<DataQuery> dataQueries) throws Exception;

    @Override
    public R getQueryResult() {
        try{
            // Any exception is printed and turned into a null result.
            return joinQueries(dataQueries);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public DataQuery getQuery() {
        throw new UnsupportedOperationException();
    }
}
