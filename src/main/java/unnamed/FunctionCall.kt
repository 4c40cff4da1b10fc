package unnamed

import org.json.JSONObject

/** A tool call the live AI session asks the app to run: its id, the function name and its arguments. */
class FunctionCall(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val args: JSONObject,
) {
    /** The id under the name the OpenAI realtime protocol gives it ("call_id"). */
    @JvmField val callId: String = id

    override fun equals(other: Any?): Boolean =
        other is FunctionCall && other.id == id && other.name == name && other.args.toString() == args.toString()

    override fun hashCode(): Int = (id.hashCode() * 31 + name.hashCode()) * 31 + args.toString().hashCode()

    override fun toString(): String = "FunctionCall(id=$id, name=$name, args=$args)"
}
