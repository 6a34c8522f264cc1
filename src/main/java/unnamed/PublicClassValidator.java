package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A validator which ensures that a target class has the PUBLIC flag.
 */
public class PublicClassValidator implements Validator {
	/**
	 * Shared immutable empty list, so adding to it throws.
	 */
	public static final List<Exception> NO_ERRORS = Collections.emptyList();

	@Override
	public List<Exception> validate(final Target3 target) {
		if (target.isPublic()) {
			return NO_ERRORS;
		}
		// Always exactly one error, naming the class.
		return Collections.singletonList(new Exception("The class " + target.getName() + " is not public."));
	}
}
