/*
 * Marker interface that fixes ObjectEncoder's type parameter and adds no members.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public interface TypedCallback<T> extends ObjectEncoder<T> {
}
