/*
 * Iterates a float array from index 0 without boxing, keeping its position in the public index
 * field.
 */
package unnamed;

import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

public final
class FloatArrayIterator extends PrimitiveFloatIterator
{
	@NotNull
	public final float[] array;
	public int          index;

	public FloatArrayIterator(@NotNull float[] array)
	{
		NullChecks.requireParam(array, "array");
		this.array = array;
	}

	@Override
	public float nextFloat()
	{
		try
		{
			return array[index++];
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			// Undoes the increment so index stays equal to the array length after a failed call.
			index--;
			throw new NoSuchElementException(e.getMessage());
		}
	}

	@Override
	public boolean hasNext()
	{
		return index < array.length;
	}

}
