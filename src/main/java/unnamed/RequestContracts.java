package unnamed;

/**
 * Pairs a request type with its response type. Neither adds members.
 */
public interface RequestContracts {
    interface Request2 extends BaseCollection<Response2> {
    }

    interface Response2 extends BaseResponse {
    }
}
