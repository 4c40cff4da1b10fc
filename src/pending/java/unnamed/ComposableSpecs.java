/*
 * Holds thirteen shared ComposeBlock values. Each wraps a freshly made content lambda together
 * with a fixed int constant and false, and all of them are built once in the static initializer.
 */
package unnamed;

public final class ComposableSpecs {
    /**
     * The fields are static and final. Reading any one of them triggers class initialization,
     * which builds all thirteen blocks at once.
     */
    public static final ComposeBlock firstContent;
    public static final ComposeBlock secondContent;
    public static final ComposeBlock thirdContent;
    public static final ComposeBlock fourthContent;
    public static final ComposeBlock fifthContent;
    public static final ComposeBlock sixthContent;
    public static final ComposeBlock seventhContent;
    public static final ComposeBlock eighthContent;
    public static final ComposeBlock ninthContent;
    public static final ComposeBlock tenthContent;
    public static final ComposeBlock eleventhContent;
    public static final ComposeBlock twelfthContent;
    public static final ComposeBlock thirteenthContent;

    static {
        FirstContentLambda firstLambda = new FirstContentLambda();
        // The int constants are passed through unchanged. Editing or reusing one would change
        // which block that key refers to, so each should stay as written.
        firstContent = new ComposeBlock(-244349439, false, firstLambda);

        SecondContentLambda secondLambda = new SecondContentLambda();
        secondContent = new ComposeBlock(1875038120, false, secondLambda);

        ThirdContentLambda thirdLambda = new ThirdContentLambda((byte) 0);
        thirdContent = new ComposeBlock(-384736030, false, thirdLambda);

        FourthContentLambda fourthLambda = new FourthContentLambda((byte) 0);
        fourthContent = new ComposeBlock(-1240415234, false, fourthLambda);

        FifthContentLambda fifthLambda = new FifthContentLambda((byte) 0);
        fifthContent = new ComposeBlock(-1383208971, false, fifthLambda);

        SixthContentLambda sixthLambda = new SixthContentLambda((byte) 0);
        sixthContent = new ComposeBlock(-117138186, false, sixthLambda);

        SeventhContentLambda seventhLambda = new SeventhContentLambda((byte) 0);
        seventhContent = new ComposeBlock(409473753, false, seventhLambda);

        EighthContentLambda eighthLambda = new EighthContentLambda();
        eighthContent = new ComposeBlock(862513724, false, eighthLambda);

        NinthContentLambda ninthLambda = new NinthContentLambda((byte) 0);
        ninthContent = new ComposeBlock(-1265277132, false, ninthLambda);

        TenthContentLambda tenthLambda = new TenthContentLambda((byte) 0);
        tenthContent = new ComposeBlock(905291755, false, tenthLambda);

        EleventhContentLambda eleventhLambda = new EleventhContentLambda((byte) 0);
        eleventhContent = new ComposeBlock(2002609644, false, eleventhLambda);

        TwelfthContentLambda twelfthLambda = new TwelfthContentLambda();
        twelfthContent = new ComposeBlock(367549676, false, twelfthLambda);

        ThirteenthContentLambda thirteenthLambda = new ThirteenthContentLambda((byte) 0);
        thirteenthContent = new ComposeBlock(-260284250, false, thirteenthLambda);
    }
}
