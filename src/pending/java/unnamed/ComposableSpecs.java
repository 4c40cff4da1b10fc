package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSpecs {
    public static final ComposableLambdaImpl firstContent;
    public static final ComposableLambdaImpl secondContent;
    public static final ComposableLambdaImpl thirdContent;
    public static final ComposableLambdaImpl fourthContent;
    public static final ComposableLambdaImpl fifthContent;
    public static final ComposableLambdaImpl sixthContent;
    public static final ComposableLambdaImpl seventhContent;
    public static final ComposableLambdaImpl eighthContent;
    public static final ComposableLambdaImpl ninthContent;
    public static final ComposableLambdaImpl tenthContent;
    public static final ComposableLambdaImpl eleventhContent;
    public static final ComposableLambdaImpl twelfthContent;
    public static final ComposableLambdaImpl thirteenthContent;

    static {
        FirstContentLambda firstLambda = new FirstContentLambda();
        firstContent = new ComposableLambdaImpl(-244349439, false, firstLambda);

        SecondContentLambda secondLambda = new SecondContentLambda();
        secondContent = new ComposableLambdaImpl(1875038120, false, secondLambda);

        ThirdContentLambda thirdLambda = new ThirdContentLambda((byte) 0);
        thirdContent = new ComposableLambdaImpl(-384736030, false, thirdLambda);

        FourthContentLambda fourthLambda = new FourthContentLambda((byte) 0);
        fourthContent = new ComposableLambdaImpl(-1240415234, false, fourthLambda);

        FifthContentLambda fifthLambda = new FifthContentLambda((byte) 0);
        fifthContent = new ComposableLambdaImpl(-1383208971, false, fifthLambda);

        SixthContentLambda sixthLambda = new SixthContentLambda((byte) 0);
        sixthContent = new ComposableLambdaImpl(-117138186, false, sixthLambda);

        SeventhContentLambda seventhLambda = new SeventhContentLambda((byte) 0);
        seventhContent = new ComposableLambdaImpl(409473753, false, seventhLambda);

        EighthContentLambda eighthLambda = new EighthContentLambda();
        eighthContent = new ComposableLambdaImpl(862513724, false, eighthLambda);

        NinthContentLambda ninthLambda = new NinthContentLambda((byte) 0);
        ninthContent = new ComposableLambdaImpl(-1265277132, false, ninthLambda);

        TenthContentLambda tenthLambda = new TenthContentLambda((byte) 0);
        tenthContent = new ComposableLambdaImpl(905291755, false, tenthLambda);

        EleventhContentLambda eleventhLambda = new EleventhContentLambda((byte) 0);
        eleventhContent = new ComposableLambdaImpl(2002609644, false, eleventhLambda);

        TwelfthContentLambda twelfthLambda = new TwelfthContentLambda();
        twelfthContent = new ComposableLambdaImpl(367549676, false, twelfthLambda);

        ThirteenthContentLambda thirteenthLambda = new ThirteenthContentLambda((byte) 0);
        thirteenthContent = new ComposableLambdaImpl(-260284250, false, thirteenthLambda);
    }
}
