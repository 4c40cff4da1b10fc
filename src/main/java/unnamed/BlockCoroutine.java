/*
 * Runs a two-argument suspend block once as a continuation. The first resume invokes block with
 * receiver and this continuation, the second hands the result back, and any later resume fails
 * with an error.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BlockCoroutine<T> extends ContinuationImpl {

   public final Function2 block;
   public final Continuation receiver;
   /**
    * Step counter: 0 before the block runs, 1 while waiting for its resumption, and 2 once
    * complete.
    */
   public byte label;

   public BlockCoroutine(Continuation<? super T> continuation, CoroutineContext context, Function2<? super Object, ? super Continuation<? super T>, ? extends Object> block, Continuation receiver) {
      super((Continuation) continuation, context);
      this.block = (Function2)block;
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.label) {
      case 0:
         // The label is advanced before the block runs, so a resumption coming from inside the
         // block lands in case 1.
         this.label = 1;
         ResultKt.throwOnFailure(result);
         TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2);
         return this.block.invoke(this.receiver, this);
      case 1:
         this.label = 2;
         ResultKt.throwOnFailure(result);
         return result;
      default:
         ContinuationErrors.fail("This coroutine had already completed");
         return null;
      }
   }
}
