/*
 * Joins the filtered multimap and set-valued map interfaces and exposes both unfiltered views.
 */
package unnamed;

@ElementsCheck
@Documented3
public interface ChannelPairMap<K, V> extends FilteredMultiValueMap<K, V>, SetValueMap<K, V>
{
    @Override
    MultiValueMap unfiltered();

    SetValueMap<K, V> unfilteredSet();
}
