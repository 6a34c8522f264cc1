package unnamed;

/**
 * Both nested interfaces declare no members of their own.
 */
public interface SubscriptionTypes {
    interface Subscription extends BaseCollection<Response2> {
    }

    interface Response2 extends BaseResponse {
    }
}
