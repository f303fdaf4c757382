/*
 * Shows the first page of the transform wizard: a titled list of five mutually exclusive transform
 * kinds, each with a radio button, an icon and an HTML description below it. Clicking a radio
 * button or its icon stores that kind's label in dsType. The dialog reads dsType through
 * getTransformType to build the next page and to compute the transform code. The constructor fills
 * the description map before building the components, because they look descriptions up by the
 * same labels. After every selection change the panel reports again to the dialog whether Next may
 * be enabled.
 */
package com.telrator.ui.modeler.editor.oldtransform;

import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

@SuppressWarnings("serial")
public class OldTransformPatternPanel extends JPanel implements OldTransformWizardPanel {
    /**
     * Dialog whose Next button this page drives; it is assigned before setLayout, so the
     * updateNextEnabling call at the end of initComponents can already reach it.
     */
    private OldXmlTransformDlg parent;
    /**
     * Label of the chosen kind; it is empty only until initComponents sets it to ANY_TRANSFORM,
     * which matches the preselected radio button.
     */
    private String dsType = "";

    /**
     * Keys are the dialog's localized labels and values are the description texts; a label with no
     * entry yields an empty description cell.
     */
    private Map<String, String> descriptionMap = new HashMap<String, String>();

    /**
     * Created in initComponents; setLayout styles it and adds it right after that call, so it must
     * not be null by then.
     */
    private JPanel transformRadioPanel = null;

    public OldTransformPatternPanel(OldXmlTransformDlg dialog) {
        this.parent = dialog;
        // The map must be filled before setLayout runs, since initComponents reaches
        // getDescriptionText through getDescriptionPane and reads it.
        this.descriptionMap.put(OldXmlTransformDlg.ANY_TRANSFORM, Utility.getResourceString("transformPanel.detail.any"));
        this.descriptionMap.put(OldXmlTransformDlg.XML_TABLE_TRANSFORM, Utility.getResourceString("transformPanel.detail.basicXML"));
        this.descriptionMap.put(OldXmlTransformDlg.XSLT_TRANSFORM, Utility.getResourceString("transformPanel.detail.xslt"));
        this.descriptionMap.put(OldXmlTransformDlg.STREAM_TRANSFORM, Utility.getResourceString("transformPanel.detail.stream"));
        this.descriptionMap.put(OldXmlTransformDlg.XQUERY_TRANSFORM, Utility.getResourceString("transformPanel.detail.xquery"));
        this.setLayout();

        this.setBorder(BorderFactory.createEmptyBorder());
    }

    /**
     * Builds the five options, wires their listeners and places them in transformRadioPanel;
     * setLayout depends on this having run.
     */
    private void initComponents() {
        JRadioButton anyRadioButton    = new JRadioButton(Utility.getResourceString("xmlTransformDlg.anyTransform"));
        JRadioButton xmlTableRadioButton    = new JRadioButton(Utility.getResourceString("xmlTransformDlg.xmlTableTransform"));
        JRadioButton xsltRadioButton    = new JRadioButton(Utility.getResourceString("xmlTransformDlg.xsltTransform"));
        JRadioButton streamRadioButton  = new JRadioButton(Utility.getResourceString("xmlTransformDlg.streamTransform"));
        JRadioButton xqueryRadioButton  = new JRadioButton(Utility.getResourceString("xmlTransformDlg.xqueryTransform"));

        ImageIcon anyIcon =  IconUtil.getIcon("modeler/transform/anyTransform.png");
        ImageIcon xmlTableIcon =  IconUtil.getIcon("modeler/transform/xmlTableTransform.png");
        ImageIcon xsltIcon =  IconUtil.getIcon("modeler/transform/xsltTransform.png");
        ImageIcon streamIcon =  IconUtil.getIcon("modeler/transform/streamTransform.png");
        ImageIcon xqueryIcon =  IconUtil.getIcon("modeler/transform/xqueryTransform.png");

        JLabel anyLabel    = new JLabel(anyIcon);
        JLabel xmlTableLabel    = new JLabel(xmlTableIcon);
        JLabel xsltLabel    = new JLabel(xsltIcon);
        JLabel streamLabel    = new JLabel(streamIcon);
        JLabel xqueryLabel    = new JLabel(xqueryIcon);

        JTextPane anyText    = this.getDescriptionPane(OldXmlTransformDlg.ANY_TRANSFORM);
        JTextPane xmlTableText    = this.getDescriptionPane(OldXmlTransformDlg.XML_TABLE_TRANSFORM);
        JTextPane xsltText    = this.getDescriptionPane(OldXmlTransformDlg.XSLT_TRANSFORM);
        JTextPane streamText    = this.getDescriptionPane(OldXmlTransformDlg.STREAM_TRANSFORM);
        JTextPane xqueryText    = this.getDescriptionPane(OldXmlTransformDlg.XQUERY_TRANSFORM);

        // One group makes the five buttons exclusive, so selecting one clears the others.
        ButtonGroup selectGroup = new ButtonGroup();
        selectGroup.add(anyRadioButton);
        selectGroup.add(xmlTableRadioButton);
        selectGroup.add(xsltRadioButton);
        selectGroup.add(streamRadioButton);
        selectGroup.add(xqueryRadioButton);

        // Preselection and dsType are set together so the stored label matches the visible choice
        // before any click.
        anyRadioButton.setSelected(true);
        this.dsType = OldXmlTransformDlg.ANY_TRANSFORM;
        // Each button listener records its own label and then reports Next enabling again; the
        // five listeners differ only in the label.
        anyRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                dsType = OldXmlTransformDlg.ANY_TRANSFORM;
                updateNextEnabling();
            }
        });

        xmlTableRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                dsType = OldXmlTransformDlg.XML_TABLE_TRANSFORM;
                updateNextEnabling();
            }
        });

        xsltRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                dsType = OldXmlTransformDlg.XSLT_TRANSFORM;
                updateNextEnabling();
            }
        });

        streamRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                dsType = OldXmlTransformDlg.STREAM_TRANSFORM;
                updateNextEnabling();
            }
        });

        xqueryRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                dsType = OldXmlTransformDlg.XQUERY_TRANSFORM;
                updateNextEnabling();
            }
        });

        // setSelected does not fire the button's ActionListener, so each icon handler selects its
        // button, moves focus to it and sets dsType itself.
        anyLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                anyRadioButton.setSelected(true);
                anyRadioButton.requestFocus();
                dsType = OldXmlTransformDlg.ANY_TRANSFORM;
                updateNextEnabling();
            }
        });

        xmlTableLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                xmlTableRadioButton.setSelected(true);
                xmlTableRadioButton.requestFocus();
                dsType = OldXmlTransformDlg.XML_TABLE_TRANSFORM;
                updateNextEnabling();
            }
        });

        xsltLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                xsltRadioButton.setSelected(true);
                xsltRadioButton.requestFocus();
                dsType = OldXmlTransformDlg.XSLT_TRANSFORM;
                updateNextEnabling();
            }
        });

        streamLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                streamRadioButton.setSelected(true);
                streamRadioButton.requestFocus();
                dsType = OldXmlTransformDlg.STREAM_TRANSFORM;
                updateNextEnabling();
            }
        });

        xqueryLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                xqueryRadioButton.setSelected(true);
                xqueryRadioButton.requestFocus();
                dsType = OldXmlTransformDlg.XQUERY_TRANSFORM;
                updateNextEnabling();
            }
        });


        // Add all components to the transformRadioPanel
        transformRadioPanel = new javax.swing.JPanel();
        // The five options repeat one constraint pattern at y = 0, 2, 4, 6 and 8: the radio button
        // at x=0 and the icon at x=1 on that row, then the description with w=2 on the row below.
        transformRadioPanel.setLayout(new GBLayout());
        transformRadioPanel.add(anyRadioButton,  "x=0,y=0,anchor=w,it=10");
        transformRadioPanel.add(anyLabel,        "x=1,y=0,wx=1,anchor=w,il=20,it=10");
        transformRadioPanel.add(anyText,         "x=0,y=1,w=2,wx=1,wy=1,anchor=n,fill=h,il=40");

        transformRadioPanel.add(xmlTableRadioButton,  "x=0,y=2,anchor=w,it=10");
        transformRadioPanel.add(xmlTableLabel,        "x=1,y=2,wx=1,anchor=w,il=20,it=10");
        transformRadioPanel.add(xmlTableText,         "x=0,y=3,w=2,wx=1,wy=1,anchor=n,fill=h,il=40");

        transformRadioPanel.add(xsltRadioButton,  "x=0,y=4,anchor=w,it=15,it=10");
        transformRadioPanel.add(xsltLabel,        "x=1,y=4,wx=1,anchor=w,il=20,it=10");
        transformRadioPanel.add(xsltText,         "x=0,y=5,w=2,wx=1,wy=1,anchor=n,fill=h,il=40");

        transformRadioPanel.add(streamRadioButton,  "x=0,y=6,anchor=w,it=15,it=10");
        transformRadioPanel.add(streamLabel,        "x=1,y=6,wx=1,anchor=w,il=20,it=10");
        transformRadioPanel.add(streamText,         "x=0,y=7,w=2,wx=1,wy=1,anchor=n,fill=h,il=40");

        transformRadioPanel.add(xqueryRadioButton,  "x=0,y=8,anchor=w,it=15,it=10");
        transformRadioPanel.add(xqueryLabel,        "x=1,y=8,wx=1,anchor=w,il=20,it=10");
        transformRadioPanel.add(xqueryText,         "x=0,y=9,w=2,wx=1,wy=1,anchor=n,fill=h,il=40");

        // Reports the initial state to the dialog once all components exist.
        updateNextEnabling();
    }

    /**
     * Components are built first because the border and sizes below apply to transformRadioPanel,
     * which initComponents creates.
     */
    private void setLayout() {
        this.setLayout(new BorderLayout());
        initComponents();
        transformRadioPanel.setBorder(new TitledBorder(Utility.getResourceString("transformPanel.listTitle")));
        // 275 is both the preferred and the minimum width; the height of 1 does not cap the list,
        // since BorderLayout stretches the CENTER component over the remaining height.
        transformRadioPanel.setPreferredSize(new Dimension(275, 1));
        transformRadioPanel.setMinimumSize(new Dimension(275, 1));

        this.add(Box.createVerticalStrut(4), BorderLayout.NORTH);
        this.add(transformRadioPanel, BorderLayout.CENTER);
    }

    /**
     * Returns the label of the selected kind, which is one of the five dialog constants once the
     * panel is built.
     */
    public String getTransformType() {
        return dsType;
    }

    /**
     * Wraps the description for key in an HTML body with the instruction background and puts the
     * text in a padded table cell; a null description leaves the cell empty.
     */
    private String getDescriptionText(String key) {
        String  text = this.descriptionMap.get(key);
        StringBuilder strBuf = new StringBuilder();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        // The same colour string goes to Color.decode in getDescriptionPane, so it has to be in a
        // form that method accepts.
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font face=\"Arial,Helvetica\">");
        if (text != null) {
            strBuf.append(text);
        }
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");

        return strBuf.toString();
    }

    /**
     * Read-only HTML pane with no border and the instruction background, so the description sits
     * under its option like plain text.
     */
    private JTextPane getDescriptionPane(String key) {
        JTextPane pane = new JTextPane();
        pane.setEditable(false);
        pane.setContentType("text/html");
        pane.setBorder(BorderFactory.createEmptyBorder());
        pane.setBackground(Color.decode(LnFColor.instructionBackgroundColorString));
        pane.setText(this.getDescriptionText(key));
        pane.revalidate();
        return pane;
    }

    /**
     * Reports Next enabling again whenever the page is shown or hidden.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        this.updateNextEnabling();
    }

    /**
     * This is the first page, so it never allows Back.
     */
    @Override
    public boolean mayEnableBack() {
        return false;
    }

    /**
     * One kind is always selected and any kind is valid, so Next is always allowed.
     */
    @Override
    public boolean mayEnableNext() {
        return true;
    }

    /**
     * Passes this page's rule on to the dialog's Next button.
     */
    private void updateNextEnabling() {
        this.parent.enableNext(this.mayEnableNext());
    }
}
