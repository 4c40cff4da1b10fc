package unnamed;

public final class UndoActionHandler implements Lambda2 {
	public final byte kind;
	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0: {
				UiComposer composer = (UiComposer) obj;
				int intValue = (Integer) obj2;
				if (composer.shouldRender(1 & intValue, (intValue & 3) != 2)) {
					ToastFactory.ToastFactory("Depois não dá para desfazer.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeStyles) composer.readLocal(ColorSchemeKey.LOCAL)).bodyStyle, composer, 6, 0, 131070);
				} else {
					composer.skipRest();
				}
				return VoidResult.INSTANCE;
			}

			case 1: {
				MutableFlag mutableFlag = (MutableFlag) obj;
				Float[] fArr = new Float[2];
				TextSkewTransform transform = (TextSkewTransform) obj2;
				fArr[0] = transform.scaleX;
				fArr[1] = transform.skewX;
				return ArrayUtil.asList(fArr);
			}

			default: {
				MutableFlag mutableFlag2 = (MutableFlag) obj;
				NodeState nodeState = (NodeState) obj2;
				return ArrayUtil.pairList(nodeState.position.readValue(), ((Placement) nodeState.orientationState.getValue()) == Placement.Vertical);
			}
		}
	}

	public UndoActionHandler(byte b) {
		this.kind = b;
	}
}
