// Stands in for compose-animation's AnimatedContentTransitionScope as AnimationStateHolder (its scope implementation) sees it: R8 kept the type but none of its members, so the shape is empty.
package unnamed;

/** Empty R8 shape of AnimatedContentTransitionScope. */
public interface AnimationStateSource {
}
