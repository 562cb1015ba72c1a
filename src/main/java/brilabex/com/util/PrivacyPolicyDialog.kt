/*
 * Builds a full-screen dialog that shows the bundled privacy.pdf asset in a PDF viewer, with
 * cancel and confirm buttons. builder() must run first, because it inflates the layout, binds the
 * lateinit views and creates the Dialog. Calling setCancelOnclick, setOkOnclick, show or dismiss
 * before it would throw an uninitialized-property error. The setters return the same instance so
 * calls can be chained, and each wraps the caller's listener so the dialog closes after that
 * listener runs. readFileFromAssets is a separate helper that reads a whole asset into a string.
 */
package brilabex.com.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.github.barteksc.pdfviewer.PDFView
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import brilabex.com.R

class PrivacyPolicyDialog(context:Context) {
    var mContext: Context = context
    lateinit var dialog: Dialog
    lateinit var lLayout_bg: RelativeLayout
    lateinit var content_layout: RoundLinearLayout
    lateinit var txt_content: PDFView
    lateinit var btn_cancel: Button
    lateinit var btn_confirm: Button

    fun builder(): PrivacyPolicyDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.orivacy_policy_dialog_layout, null)

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg)
        content_layout = view.findViewById(R.id.content_layout)
        txt_content = view.findViewById(R.id.txt_content)
        btn_cancel = view.findViewById(R.id.btn_cancel)
        btn_confirm = view.findViewById(R.id.btn_confirm)
        dialog = Dialog(mContext, R.style.AlertDialogStyle)
        dialog.setContentView(view)

        // 调整dialog背景大小
        val dialogWindow: Window = dialog.window!!
        // Clears the decor view's default padding and stretches the window to match the parent on
        // both axes, so the content fills the screen centred instead of taking the size the style
        // gives.
        dialogWindow.run {
                this.decorView.setPadding(0, 0, 0, 0)
                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                setGravity(Gravity.CENTER)
                attributes = lp
        }

        // 定义Dialog布局和参数
        var layoutParams :FrameLayout.LayoutParams= FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The root was inflated with a null parent and so carries no layout params of its own;
        // here it is made to match the parent on both axes.
        lLayout_bg.run {
            this.layoutParams = layoutParams
        }

        // Opens on the first page with vertical scrolling, annotations drawn and a spacing of 10
        // between pages.
        txt_content.fromAsset("privacy.pdf")
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .swipeHorizontal(false)
            .spacing(10)
            .load()

        return this
    }

    fun setCancelOnclick(listener: View.OnClickListener):PrivacyPolicyDialog {
        // The caller's listener runs before dismissal, so the dialog is still showing while it
        // runs.
        btn_cancel.setOnClickListener {
            listener.onClick(it)
            dialog.dismiss()
        }
        return this
    }

    fun setOkOnclick(listener: View.OnClickListener):PrivacyPolicyDialog{
        btn_confirm.setOnClickListener{
            listener.onClick(it)
            dialog.dismiss()
        }
        return this
    }

    fun show(){
        // Any exception from showing is printed and swallowed, so a failed show leaves the caller
        // running without a visible dialog.
        try {
            dialog.show()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun dismiss(){
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * 读取assets中的文件内容
     */
    fun readFileFromAssets(context: Context?, fileName: String?): String? {
        // A null context or file name yields null, as does any IOException while opening or
        // reading.
        if (context == null || fileName == null) {
            return null
        }
        val assetManager = context.assets
        var inputStream: InputStream? = null
        var outputStream: ByteArrayOutputStream? = null
        try {
            inputStream = assetManager.open(fileName)
            outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len: Int
            // Reads in 1024-byte chunks until read returns -1; a 2500-byte asset is copied as
            // 1024, 1024 and 452 bytes.
            while (inputStream.read(buffer).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
            }
            outputStream.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // The collected bytes are decoded with the platform default charset.
        return outputStream.toString()
    }
}
