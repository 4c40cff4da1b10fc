/*
 * Builds a RequestHandler from its four arguments, cast in order to a coroutine context, Context,
 * ItemDispatcher and ConfigProvider.
 */
package unnamed;

import android.content.Context;

public final class ItemFactoryLambda implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return new RequestHandler((CoroutineContext) obj, (Context) obj2, (ItemDispatcher) obj3, (ConfigProvider) obj4);
    }
}
