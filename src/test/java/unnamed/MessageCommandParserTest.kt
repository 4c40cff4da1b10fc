package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** What the voice session hears, as MessageCommandParser and IntentRouter read it. */
class MessageCommandParserTest {
    @Test
    fun spokenRequestsBecomeIntents() {
        assertEquals(UserIntent.AnyNew(null), MessageCommandParser.parseCommand("Tem mensagem nova?"))
        assertEquals(UserIntent.AnyNew(Payload.TextPayload("maria")),
            MessageCommandParser.parseCommand("chegou mensagem da Maria"))
        assertEquals(UserIntent.Read(ReadFilter.NEW, null, null as Day?),
            MessageCommandParser.parseCommand("ler as mensagens novas"))
        assertEquals(UserIntent.Read(ReadFilter.ALL, null, Day.YESTERDAY),
            MessageCommandParser.parseCommand("ler as mensagens de ontem"))
        // As the family screen and the setup tell the user to say it.
        assertEquals(UserIntent.Read(ReadFilter.ALL, Payload.TextPayload("meu filho"), null as Day?),
            MessageCommandParser.parseCommand("leia a mensagem do meu filho"))
        assertEquals(UserIntent.Read(ReadFilter.FAMILY, null, null as Day?), MessageCommandParser.parseCommand("tem mensagem da família?"))
        assertEquals(UserIntent.AnyNew(Payload.TextPayload("grupo da familia")), MessageCommandParser.parseCommand("tem mensagem do grupo da família?"))
        assertEquals(UserIntent.Slower.INSTANCE, MessageCommandParser.parseCommand("fala mais devagar"))
        assertEquals(UserIntent.Call(Payload.GenderPayload(true)), MessageCommandParser.parseCommand("liga pra ela"))
        // The help's "ligar para alguém da família" names no one: the session asks who.
        assertEquals(UserIntent.Call(null), MessageCommandParser.parseCommand("ligar para alguém da família"))
        assertEquals(UserIntent.Reply(Payload.TextPayload("maria"), "eu chego tarde", false),
            MessageCommandParser.parseCommand("manda mensagem pra Maria que eu chego tarde"))
        assertEquals("routine.reminder.create", IntentRouter.classify("me lembra de tomar remédio às oito"))
        // The infinitive that ReminderParser takes off the title is a request too.
        assertEquals("routine.reminder.create", IntentRouter.classify("me lembrar de tomar remédio às oito"))
        assertEquals("routine.agenda", IntentRouter.classify("o que eu tenho hoje?"))
    }
}
